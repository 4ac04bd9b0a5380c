/*
 * Opens the system date and time settings screen, started from the application context rather than
 * from an activity.
 */
package com.valsavik.launcher.utils;

import android.content.Intent;
import android.provider.Settings;

public final class DeviceInfo {

	/**
	 * Opens the system's date and time settings.
	 */
	public static void openSettings() {
		Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
		// Starting an activity from a context that is not an activity requires
		// FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppUtils.getAppContext().startActivity(intent);
	}
}
