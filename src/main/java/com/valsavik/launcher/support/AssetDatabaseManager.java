/*
 * Copies a named database file from assets into the app's databases directory once and opens it,
 * caching the open handle per name in a shared singleton. A preferences flag per name records a
 * finished copy, so later calls open the existing file instead of copying again.
 */
package com.valsavik.launcher.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 将assets目录下的*.db文件复制到databases目录下, 并返回这个数据库的句柄, Context最好是ApplicationContext.
 *
 */
public class AssetDatabaseManager {
	private static String tag = "AssetsDatabase";
	private static String databasesPathFormat = "/data/data/%s/databases";
	private static AssetDatabaseManager instance = null;

	private Map<String, SQLiteDatabase> openDatabases = new HashMap<String, SQLiteDatabase>();
	private Context context = null;

	private AssetDatabaseManager(Context applicationContext) {
		context = applicationContext;
	}

	/**
	 * Not synchronized; the context passed on the first call is kept for all later calls.
	 */
	public static AssetDatabaseManager getInstance(Context applicationContext) {

		if (instance == null) {
			instance = new AssetDatabaseManager(applicationContext);
		}
		return instance;
	}

	private String getDatabasesDir() {

		return String.format(databasesPathFormat, context
				.getApplicationInfo().packageName);
	}

	/**
	 * Streams the asset to the target path in 1 KB chunks, overwriting any existing file; returns
	 * false after closing both streams if anything throws.
	 */
	private boolean copyAssetToFile(String assetName, String fileName) {
		InputStream is = null;
		OutputStream os = null;
		try {
			is = context.getAssets().open(assetName);
			os = new FileOutputStream(fileName);
			byte[] buf = new byte[1024];
			int len = 0;
			while ((len = is.read(buf)) > 0) {
				os.write(buf, 0, len);
			}
			is.close();
			os.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				if (is != null)
					is.close();
				if (os != null)
					os.close();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * 获取assets目录下的dbName数据库的句柄, 如果数据库不存在于databases文件夹, 则先复制到
	 * /data/data/%package%/databases/dbName, 然后将其打开.
	 * 
	 * @param dbName assets中的数据库文件名
	 * @return 返回数据库的句柄, 如果失败(数据库和数据库复制过去), 则返回null.
	 */
	public final SQLiteDatabase getDatabase(String dbName) {

		SQLiteDatabase db = null;
		if (openDatabases.get(dbName) != null) {
			db = openDatabases.get(dbName);
		} else if (context != null) {

			String databasesDirPath = getDatabasesDir();
			String dbPath = getDatabasesDir() + "/" + dbName;
			File f = new File(dbPath);
			SharedPreferences sp = context.getSharedPreferences(
					AssetDatabaseManager.class.toString(),
					Context.MODE_PRIVATE);
			boolean copied = sp.getBoolean(dbName, false);

			// Copies when the flag is unset or the file is gone, so a deleted file is restored,
			// while an existing flagged file is not copied over again.
			if (!copied || !f.exists()) {
				File dr = new File(databasesDirPath);
				// Returns null if the directory cannot be created or the copy fails; the flag is
				// set only after a successful copy.
				if (dr.exists() || dr.mkdirs()) {
					if (copyAssetToFile(dbName, dbPath)) {
						sp.edit().putBoolean(dbName, true).commit();
					} else
						return db;
				} else
					return db;
			}
			db = SQLiteDatabase.openDatabase(dbPath, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS);
			if (db != null) {
				openDatabases.put(dbName, db);
			}

		}
		return db;

	}
}
