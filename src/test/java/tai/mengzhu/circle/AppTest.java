/*
 * Robolectric tests of the row adapters and AppDatabase against the bundled data file. Before each
 * test data.db is deleted, so AppDatabase must build its copy again. showsPlaceholder, which
 * MainActivityTest also uses, tells whether a row's image still shows the launcher icon.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.meyuin.izhahn.auc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.adapter.HomeCardAdapter;
import tai.mengzhu.circle.adapter.HomeListAdapter;
import tai.mengzhu.circle.adapter.Tab2ArticleAdapter;
import tai.mengzhu.circle.database.AppDatabase;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final File DB = new File("/data/data/com.meyuin.izhahn.auc/databases/data.db");

    /** As after install: the app's folder, and no copy yet. */
    @Before
    public void freshInstall() {
        // Two getParentFile calls stop at the app folder, not databases, so creating the databases
        // folder is left to the code under test.
        DB.getParentFile().getParentFile().mkdirs();
        DB.delete();
    }

    static boolean showsPlaceholder(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId() == R.mipmap.ic_launcher;
    }

    @Test
    public void articleRowsShowThePlaceholder() {
        List<ArticleModel> articles = Arrays.asList(new ArticleModel());
        for (ListAdapter adapter : Arrays.asList(new HomeCardAdapter(articles), new HomeListAdapter(articles), new Tab2ArticleAdapter(articles))) {
            // An article with every field null must still give a row showing the placeholder, in
            // each of the three adapters.
            assertTrue(showsPlaceholder(adapter.getView(0, null, new ListView(App.getContext()))));
        }
    }

    @Test
    public void articlesMapTheirTablesColumns() {
        // These expected values pin which column lands in which field: here url holds plain text
        // and des stays null.
        ArticleModel article = AppDatabase.getArticles().get(2);
        assertEquals("file:///android_asset/img/teal.png", article.img);
        assertEquals("Two minutes.", article.url);
        assertNull(article.des);
        article = AppDatabase.getJuziArticles().get(1);
        assertEquals("file:///android_asset/img/purple.png", article.img);
        assertEquals("On friendship", article.des);
    }

    @Test
    public void previewImagesAreNoneForAnUnknownTypeAndAtMostSixty() {
        // Sea is not a bundled type, so every row counted below comes from these inserts; 61 is
        // one past the cap of 60.
        assertTrue(AppDatabase.getPreviewImages("Sea").isEmpty());
        var db = new AppDatabase().openDatabase(App.getContext());
        for (int i = 0; i < 61; i++) {
            db.execSQL("insert into dynamicmodel values ('Sea', ?)", new Object[]{i});
        }
        assertEquals(60, AppDatabase.getPreviewImages("Sea").size());
    }

    @Test
    public void anExistingCopyIsOpenedAsItIs() {
        // Emptying datamodel in the copy and then getting no articles shows that AppDatabase
        // reuses the existing file instead of copying the bundled one again.
        new AppDatabase().openDatabase(App.getContext()).execSQL("delete from datamodel");
        assertTrue(DB.exists() && AppDatabase.getArticles().isEmpty());
    }
}
