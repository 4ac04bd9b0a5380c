/*
 * Checks whether this app is the preferred home screen and walks the user to the system screen for
 * changing it. A lazily created singleton keeps the application context and the package manager.
 * setAsDefaultHome temporarily enables a TempFinishHome component, opens either the home chooser
 * or the system's preferred-apps settings, and then restores that component. It then brings up the
 * Launcher activity and opens the settings path once more. It checks isDefaultHome first and only
 * shows a toast when the app is already the default.
 */
package com.valsavik.launcher.support;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.RomUtils;
import com.valsavik.launcher.utils.TempFinishHome;
import com.valsavik.launcher.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面设置为默认管理类
 */
@SuppressLint("NewApi")
public class DefaultHomeManager {

	private static final String TAG = DefaultHomeManager.class.getName();
	private static DefaultHomeManager instance;
	private Context context;
	public final String packageTag = "package";

	private PackageManager packageManager;

	@SuppressWarnings("deprecation")
	private DefaultHomeManager() {
		this.context = AppUtils.getAppContext();
		packageManager = AppUtils.getPackageManager();
	}

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static DefaultHomeManager getInstance() {
		if (instance == null) {
			instance = new DefaultHomeManager();
		}
		return instance;
	}

	private void openDefaultHomeSettings(Context context) {
		Intent intent = createHomeIntent();
		// If the home intent resolves to a class whose name contains ResolverActivity, no home app
		// is preferred and the system will show its chooser, so the plain home intent is started
		// to let the user pick.
		if (intent.resolveActivity(packageManager) != null
				&& intent.resolveActivity(packageManager).toString()
						.contains("ResolverActivity")) {
			context.startActivity(createHomeIntent());
		} else {
			try {

				Intent settingsIntent = new Intent();
				// MIUI uses a different settings class for the preferred-apps list, so it gets its
				// own branch.
				if (RomUtils.getInstance().isMiui()) {
					settingsIntent
							.setClassName("com.android.settings",
									"com.android.settings.applications.PreferredListSettings");
				} else {
					settingsIntent
							.setClassName("com.android.settings",
									"com.android.settings.Settings$PreferredListSettingsActivity");

				}
				// NEW_TASK is required because this is started from the application context rather
				// than an activity.
				settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AppUtils.getAppContext().startActivity(settingsIntent);
			} catch (android.content.ActivityNotFoundException e) {
				e.printStackTrace();
				ToastUtils.showShort(null, R.string.set_default_faild);
			}
		}
	}

	private static Intent createHomeIntent() {
		Intent selector = new Intent(Intent.ACTION_MAIN);
		selector.addCategory(Intent.CATEGORY_HOME);
		selector.addCategory(Intent.CATEGORY_DEFAULT);
		// NEW_TASK lets this intent be started from a non-activity context.
		selector.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		return selector;
	}

	/**
	 * 是否设置为默认桌面
	 */
	public final boolean isDefaultHome() {
		final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_HOME);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addCategory(Intent.CATEGORY_MONKEY);

		final List<IntentFilter> filters = new ArrayList<IntentFilter>();
		filters.add(filter);

		final List<ComponentName> activities = new ArrayList<ComponentName>();

		// Fills activities with this package's preferred activities that match the filter list; an
		// empty result means the app is not the default.
		packageManager.getPreferredActivities(filters, activities,
				AppUtils.getPackageName());
		AppLog.info(TAG, "activities" + activities);
		for (final ComponentName activity : activities) {
			AppLog.info(TAG, activity.getPackageName());
			if (AppUtils.getPackageName().equals(activity.getPackageName())) {
				return true;
			}
		}

		return false;
	}

	public final void setAsDefaultHome() {
		// Uses the static instance, which is set because this method can only be reached through
		// getInstance.
		if (!instance.isDefaultHome()) {
			final Context context = AppUtils.getAppContext();
			ComponentName componentName = new ComponentName(
					AppUtils.getPackageName(),
					TempFinishHome.class.getName());
			// 1. 将临时Launcher开启
			packageManager.setComponentEnabledSetting(componentName,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
			// Runs while the temporary component is enabled; that component is reset to its
			// manifest default as soon as the start call returns.
			openDefaultHomeSettings(context);
			// 2. 将临时Launcher恢复为默认状态
			packageManager.setComponentEnabledSetting(componentName,
					PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
					PackageManager.DONT_KILL_APP);
			// After the first settings attempt, the Launcher activity is brought up in a new task.
			final Intent newIntent = new Intent(context, Launcher.class);
			newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			AppLog.info(TAG, "newIntent-->>>" + newIntent);
			context.startActivity(newIntent);
			//再次弹出系统设置
			instance.openDefaultHomeSettings(AppUtils.getAppContext());
		} else {
			// Uses the stored application context.
			ToastUtils.showShort(context, R.string.already_set_default);
		}
	}

	/**
	 * Created when the class is initialized, using the Looper of the thread that initializes it.
	 */
	static Handler handler = new EmptyHandler();
}
