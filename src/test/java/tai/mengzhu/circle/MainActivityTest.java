/*
 * Launches MainActivity over a freshly deleted database copy and checks each list against the
 * bundled data: both home lists show the same three titles, the article list shows titles with
 * descriptions, and every preview image finishes loading. It then clicks the second type tab and
 * checks that the tab styling moves to it and that the previews switch to that type's images. Rows
 * are read through getChildCount and getChildAt, which see only the rows that have been laid out,
 * not the whole adapter.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.AppTest.showsPlaceholder;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.meyuin.izhahn.auc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The host launches MainActivity, on a screen tall enough for every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    private static List<String> texts(AbsListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void assertSelected(GridView tabs, int selected) {
        // Only the first two tabs are checked, so the data must hold at least two types.
        for (int i = 0; i < 2; i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.title);
            boolean on = i == selected;
            assertEquals(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, title.getTypeface());
            // getTextSize reports pixels, so 18 and 15 match only at a scale of one pixel per sp.
            assertEquals(on ? 18 : 15, title.getTextSize(), 0);
            assertEquals(on ? 0xFF1469FF : 0xFFA8A8A8, title.getCurrentTextColor());
            assertEquals(on ? View.VISIBLE : View.GONE, tabs.getChildAt(i).findViewById(R.id.hx).getVisibility());
        }
    }

    @Test
    public void showsEveryListFromTheBundledData() throws InterruptedException {
        // The other class's setup is called by hand because its @Before does not run here.
        new AppTest().freshInstall();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> titles = Arrays.asList("Run", "Read", "Tea");
        assertEquals(titles, texts(activity.findViewById(R.id.home_cards), R.id.title));
        assertEquals(titles, texts(activity.findViewById(R.id.home_list), R.id.title));
        ListView articles = activity.findViewById(R.id.articles);
        assertEquals(Arrays.asList("Patience", "Friends"), texts(articles, R.id.title));
        assertEquals(Arrays.asList("On waiting", "On friendship"), texts(articles, R.id.des));

        GridView previews = activity.findViewById(R.id.previews);
        assertEquals(3, previews.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Glide decodes on its own threads and posts the image to the main looper.
            for (int wait = 0; wait < 100 && showsPlaceholder(previews.getChildAt(i)); wait++) {
                // Up to 100 waits of 50 ms give each image about five seconds before the assertion
                // below fails.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(showsPlaceholder(previews.getChildAt(i)));
        }

        GridView tabs = activity.findViewById(R.id.titles);
        assertSelected(tabs, 0);
        // performItemClick calls the grid's click listener directly, which in MainActivity
        // restyles the tabs and swaps the preview adapter.
        tabs.performItemClick(tabs.getChildAt(1), 1, 1);
        // Idling lets the grid lay out rows for the new adapter before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertSelected(tabs, 1);
        assertEquals(2, previews.getChildCount());
        // Checking the adapter's item rather than the row's image means no load has to be waited
        // for.
        assertEquals("file:///android_asset/img/brown.png", previews.getAdapter().getItem(0));
    }
}
