package com.ralraro.queen.sysinfo;

/**
 * The system-info package reads the app's one preferences file.
 */
final class PrefsUtils {

	static String getString(String key, String defValue) {
		// Reads through the launcher's PrefsUtils, so both packages see the same stored values.
		return com.valsavik.launcher.utils.PrefsUtils.getString(key, defValue);
	}
}
