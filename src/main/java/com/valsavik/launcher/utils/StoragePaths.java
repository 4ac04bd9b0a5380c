package com.valsavik.launcher.utils;

import android.os.Environment;

/**
 * Where the launcher keeps its files on the external storage.
 */
public final class StoragePaths {

	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/launcher/";

	public static final String CRASH_DIR = ROOT_DIR + "crash/";

	public static final String THEME_DIR = ROOT_DIR + "theme/";

	/**
	 * FileUtils reads THEME_DIR while this class is initialising, so THEME_DIR must be declared
	 * above this line.
	 */
	public static final String DEFAULT_THEME_DIR = FileUtils.getThemeDir("Default");
}
