/*
 * Process-wide singleton that looks up an installed package's label through the package manager.
 * It wraps the label and the package name in a new AppInfo, whose click count starts at 0.
 */
package com.ralraro.queen.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Builds AppInfo beans from the package manager.
 */
public class AppInfoManager {

	private static AppInfoManager instance;

	private final PackageManager packageManager;

	private AppInfoManager(Context context) {
		// Keeps only the application context's package manager, so an activity passed to
		// getInstance is not held.
		packageManager = context.getApplicationContext().getPackageManager();
	}

	public static synchronized AppInfoManager getInstance(Context context) {
		if (instance == null) {
			instance = new AppInfoManager(context);
		}
		return instance;
	}

	/**
	 * Returns null when the package is not installed.
	 */
	public AppInfo getAppInfo(String packageName) {
		try {
			ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
			return new AppInfo(packageName, String.valueOf(packageManager.getApplicationLabel(info)));
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
