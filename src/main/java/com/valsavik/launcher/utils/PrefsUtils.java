/*
 * Typed get and put calls on the default SharedPreferences of the application context. Each call
 * looks the preferences up again, and each put ends with apply.
 */
package com.valsavik.launcher.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's one preferences file.
 */
public final class PrefsUtils {

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(AppUtils.getAppContext());
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static void putString(String key, String value) {
		// apply updates the in-memory copy at once, so a get right after sees the new value, while
		// the disk write happens later.
		prefs().edit().putString(key, value).apply();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	public static int getInt(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public static void putInt(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	/**
	 * There is no default argument here, so a missing key reads as 0.
	 */
	public static long getLong(String key) {
		return prefs().getLong(key, 0L);
	}

	public static void putLong(String key, long value) {
		prefs().edit().putLong(key, value).apply();
	}
}
