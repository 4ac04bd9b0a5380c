package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that registered with setActivity; the last one is the current activity.
 */
public final class ActivityHelper {

	private static ActivityHelper instance;
	private static List<Activity> activities;

	public static ActivityHelper getInstance() {
		init();
		return instance;
	}

	public static synchronized void init() {
		if (instance == null) {
			instance = new ActivityHelper();
			activities = new ArrayList<Activity>();
		}
	}

	public static synchronized void setActivity(Activity activity) {
		init();
		activities.remove(activity);
		activities.add(activity);
	}

	public synchronized Activity getCurrentActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}

	/** Finishes every registered screen and forgets them. */
	public static synchronized void clearTasks() {
		init();
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	/** Starts the app's launch activity in a new task. */
	public static void restartApp(Activity activity) {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
	}
}
