package com.valsavik.launcher.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.valsavik.launcher.Launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows the activity shown last and the ones set before it, so that all of them can be finished
 * together; restarts the launcher after the process is gone.
 */
public final class ActivityHelper {

	private static ActivityHelper instance;
	/**
	 * Weak references let finished activities be collected. The list only empties in clearTasks.
	 */
	private final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();
	private WeakReference<Activity> currentActivity;

	public static void init() {
		if (instance == null) {
			instance = new ActivityHelper();
		}
	}

	public static ActivityHelper getInstance() {
		init();
		return instance;
	}

	public static void setActivity(Activity activity) {
		ActivityHelper helper = getInstance();
		helper.currentActivity = new WeakReference<Activity>(activity);
		// An activity set twice is listed twice. Finishing it is still done once, as finishing
		// ones are skipped.
		helper.activities.add(helper.currentActivity);
	}

	public Activity getCurrentActivity() {
		return currentActivity != null ? currentActivity.get() : null;
	}

	/** Finishes every activity set so far. */
	public static void clearTasks() {
		ActivityHelper helper = getInstance();
		for (WeakReference<Activity> ref : helper.activities) {
			Activity activity = ref.get();
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		// Cleared after the loop, not inside it, so the iteration is not disturbed.
		helper.activities.clear();
		helper.currentActivity = null;
	}

	/** Starts the launcher anew shortly after, from the alarm service, as the caller exits next. */
	public static void restartApp(Activity activity) {
		Intent intent = new Intent(activity, Launcher.class);
		// NEW_TASK is needed when starting from the alarm. CLEAR_TASK drops any old stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// An earlier pending restart with request code 0 is replaced, not added.
		PendingIntent pending = PendingIntent.getActivity(activity.getApplicationContext(), 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// ELAPSED_REALTIME fires 500 ms from now but does not wake a sleeping device.
		alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 500, pending);
	}
}
