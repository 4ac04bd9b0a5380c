/*
 * Opens the app's SQLite database through one shared helper and creates its single channel table.
 * The column names are exposed as constants so other code can build queries with the same names.
 */
package com.eldatix.news.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eldatix.news.util.ApplicationUtil;

public class SQLHelper extends SQLiteOpenHelper {

	public static final String DB_NAME = "database.db";

	public static final int VERSION = 1;

	public static final String TABLE_CHANNEL = "channel";
	public static final String ID = "id";

	public static final String NAME = "name";

	public static final String ORDERID = "orderId";

	public static final String SELECTED = "selected";

	public static final String REQUESTPARAM = "requestParam";

	private static SQLHelper sqlHelper = null;

	private SQLHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	/**
	 * @return the lazily created SQLHelper instance
	 */
	public static SQLHelper getSQLHleper() {
		// Double-checked creation takes the lock only while no instance exists.
		// ApplicationUtil.getApp() must already return a context here.
		if (sqlHelper == null) {
			synchronized (SQLHelper.class) {
				if (sqlHelper == null) {
					sqlHelper = new SQLHelper(ApplicationUtil.getApp());
				}
			}
		}
		return sqlHelper;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = null;
		// The _id column is an autoincrement row key kept apart from the id column, and id has no
		// unique constraint.
		sql = "create table if not exists " + TABLE_CHANNEL
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " + ID
				+ " INTEGER , " + NAME + " TEXT , " + ORDERID
				+ " INTEGER , " + SELECTED + " SELECTED , " + REQUESTPARAM
				+ " TEXT)";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The create statement uses if not exists, so raising VERSION leaves an existing channel
		// table and its rows unchanged.
		onCreate(db);
	}


}
