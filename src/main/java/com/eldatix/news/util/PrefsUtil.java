package com.eldatix.news.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The news library's preferences file; objects are kept as JSON (GjsonUtil), and a put is saved
 * when the caller commits the public editor.
 */
public class PrefsUtil {

	private static PrefsUtil prefsUtil;

	public SharedPreferences prefs;
	public SharedPreferences.Editor editor;

	private PrefsUtil(Context context, String fileName, int mode) {
		prefs = context.getSharedPreferences(fileName, mode);
		editor = prefs.edit();
	}

	/**
	 * init must run before getInstance, which returns null until then. A later init replaces the
	 * instance and its editor.
	 */
	public static void init(Context context, String fileName, int mode) {
		prefsUtil = new PrefsUtil(context, fileName, mode);
	}

	public static PrefsUtil getInstance() {
		return prefsUtil;
	}

	public String getString(String key) {
		// A missing key gives an empty string.
		return prefs.getString(key, "");
	}

	/**
	 * Nothing is stored until the caller commits or applies editor.
	 */
	public void putObject(String key, Object value) {
		editor.putString(key, GjsonUtil.Object2Json(value));
	}
}
