/*
 * Serves the launcher's SQLite database, launcher.db, to other components through a content
 * provider. Each call first checks the URI with table(), then hands its projection, selection,
 * values and sort order unchanged to SQLiteDatabase on that table. The helper is made in onCreate,
 * and both tables are created the first time the database is opened. Reads use the readable
 * database and writes use the writable one.
 */
package com.valsavik.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * content://com.valsavik.launcher.settings: the desktop's items (favorites) and the apps' roles
 * and categories (appType). The path names the table.
 */
public class LauncherProvider extends ContentProvider {

    public static final String AUTHORITY = "com.valsavik.launcher.settings";
    public static final String TABLE_FAVORITES = "favorites";
    public static final String TABLE_APP_TYPE = "appType";
    public static final Uri FAVORITES_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_FAVORITES);

    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private static String table(Uri uri) {
        // Only the first path segment counts, so .../favorites/5 names the favorites table, and
        // the trailing id is ignored rather than used as a row filter.
        String table = uri.getPathSegments().get(0);
        if (!TABLE_FAVORITES.equals(table) && !TABLE_APP_TYPE.equals(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Every accepted URI gets the directory type, even with a row id appended: .../favorites/5
        // gives vnd.android.cursor.dir/favorites.
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        // SQLiteDatabase.insert returns -1 when the row cannot be added, and that becomes null; a
        // new row 12 in favorites gives .../favorites/12.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of rows removed; a null selection removes every row of the table.
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    static final class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE favorites(_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, intent TEXT,"
                    + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER,"
                    + " spanY INTEGER, itemType INTEGER, hidden INTEGER NOT NULL DEFAULT 0, icon BLOB)");
            db.execSQL("CREATE TABLE appType(_id INTEGER PRIMARY KEY AUTOINCREMENT, appType TEXT, packageName TEXT,"
                    + " className TEXT, title TEXT, cateGory TEXT, item_type INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
