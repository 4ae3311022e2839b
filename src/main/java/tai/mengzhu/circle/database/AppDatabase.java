/*
 * Reads content from a SQLite file that ships in the app assets as data.db and is copied into the
 * package's databases directory on first open. Each static query opens the database, reads every
 * matching row into a new list, then closes the cursor and the database, so no connection outlives
 * a call. getPreviewImages returns preview image strings for one type2 value, and the two article
 * queries map rows of datamodel and juzimodel to ArticleModel.
 */
package tai.mengzhu.circle.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

public class AppDatabase {

    public static List<String> getPreviewImages(String filter) {
        SQLiteDatabase db = new AppDatabase().openDatabase(App.getContext());
        // The filter is bound as a parameter; without ORDER BY, which 60 rows come back follows
        // SQLite's scan order.
        Cursor cursor = db.rawQuery("select * from dynamicmodel where type2=? limit 60", new String[]{filter});
        List<String> images = new ArrayList<>();
        // On an empty result moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                String image = cursor.getString(cursor.getColumnIndex("mobile_preview_jpg"));
                images.add(image);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return images;
    }

    public static List<ArticleModel> getArticles() {
        SQLiteDatabase db = new AppDatabase().openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from datamodel", null);
        List<ArticleModel> articles = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                model.title = title;
                model.img = img;
                // The content column goes into url, so callers read the article content from
                // model.url.
                model.url = content;
                articles.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return articles;
    }

    public static List<ArticleModel> getJuziArticles() {
        SQLiteDatabase db = new AppDatabase().openDatabase(App.getContext());
        Cursor cursor = db.rawQuery("select * from juzimodel", null);
        List<ArticleModel> articles = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                ArticleModel model = new ArticleModel();
                String title = cursor.getString(cursor.getColumnIndex("title"));
                // This table names its image column image rather than img, and its miaoshu column
                // fills des.
                String img = cursor.getString(cursor.getColumnIndex("image"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String miaoshu = cursor.getString(cursor.getColumnIndex("miaoshu"));
                model.title = title;
                model.img = img;
                model.des = miaoshu;
                model.url = content;
                articles.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        return articles;
    }

    // Opens the app database, copying the bundled one from assets on first use
    public SQLiteDatabase openDatabase(Context context) {
        String pathStr = "/data/data/" + context.getPackageName() + "/databases";
        String databaseFilename = pathStr + "/data.db";
        File dbFile = new File(databaseFilename);
        // The copy below happens only when the file is absent.
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            File dir = new File(pathStr);
            Log.i("test", "pathStr=" + dir);
            // The result of mkdir is only logged; it is false when the directory already exists,
            // and the copy still goes ahead.
            boolean isdir = dir.mkdir();
            if (isdir) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }
        }
        try {
            InputStream inputStream = context.getAssets().open("data.db");
            Log.i("test", "" + inputStream);
            FileOutputStream fos = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];
            int count = 0;
            // Copies in 1 KB chunks until read returns -1; a 2500-byte asset is written as 1024,
            // 1024 and 452 bytes.
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The recursive call now takes the exists branch, so it ends after one more call.
        return openDatabase(context);//读取新加的数据库

    }
}
