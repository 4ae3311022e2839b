/*
 * Fills the one screen from the bundled database: two home lists sharing one article list, a third
 * article list, a grid of type tabs and a grid of preview images. Tab names come from a distinct
 * query on dynamicmodel, run on a database opened here and closed once read, and their order in
 * the list is also each tab's position. Clicking a tab marks it in the title adapter and sets a
 * fresh preview adapter for the type at that position.
 */
package tai.mengzhu.circle;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.meyuin.izhahn.auc.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.adapter.HomeCardAdapter;
import tai.mengzhu.circle.adapter.HomeListAdapter;
import tai.mengzhu.circle.adapter.Tab2ArticleAdapter;
import tai.mengzhu.circle.adapter.Tab3ImageAdapter;
import tai.mengzhu.circle.adapter.TabTitleAdapter;
import tai.mengzhu.circle.database.AppDatabase;
import tai.mengzhu.circle.entity.ArticleModel;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<ArticleModel> articles = AppDatabase.getArticles();
        ((ListView) findViewById(R.id.home_cards)).setAdapter(new HomeCardAdapter(articles));
        ((ListView) findViewById(R.id.home_list)).setAdapter(new HomeListAdapter(articles));
        ((ListView) findViewById(R.id.articles)).setAdapter(new Tab2ArticleAdapter(AppDatabase.getJuziArticles()));

        List<String> types = new ArrayList<>();
        SQLiteDatabase db = new AppDatabase().openDatabase(this);
        Cursor cursor = db.rawQuery("select distinct type2 from dynamicmodel", null);
        while (cursor.moveToNext()) {
            types.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        TabTitleAdapter titles = new TabTitleAdapter(types);
        GridView titleGrid = findViewById(R.id.titles);
        GridView previews = findViewById(R.id.previews);
        titleGrid.setAdapter(titles);
        // At least one type is needed: with no rows in dynamicmodel, types.get(0) throws and the
        // screen fails to start.
        previews.setAdapter(new Tab3ImageAdapter(AppDatabase.getPreviewImages(types.get(0))));
        titleGrid.setOnItemClickListener((parent, view, position, id) -> {
            titles.setSelectedPosition(position);
            previews.setAdapter(new Tab3ImageAdapter(AppDatabase.getPreviewImages(types.get(position))));
        });
    }
}
