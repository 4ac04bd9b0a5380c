package com.valsavik.launcher.utils;

public final class FileUtils {

	/**
	 * The directory a theme is unzipped to, ending with a separator.
	 */
	public static String getThemeDir(String themeName) {
		// For example "Default" gives THEME_DIR + "Default/"; the name is not checked.
		return StoragePaths.THEME_DIR + themeName + "/";
	}
}
