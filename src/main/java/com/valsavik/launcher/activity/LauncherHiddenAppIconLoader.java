/*
 * A Runnable that puts one bitmap for each entry in appInfos into the activity's iconCache, keyed
 * by the app id as a string, and then posts LauncherHiddenAppRefreshTask through runOnUiThread.
 */
package com.valsavik.launcher.activity;

import android.content.ComponentName;
import android.graphics.Bitmap;

import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.LauncherModel;
import com.valsavik.launcher.icon.IconOptions;
import com.valsavik.launcher.utils.AppUtils;

final class LauncherHiddenAppIconLoader implements Runnable {

    final LauncherHiddenAppActivity activity;

    LauncherHiddenAppIconLoader(
            LauncherHiddenAppActivity activity) {
        this.activity = activity;
    }

	@Override
	public void run() {
		// Unlike HiddenAppIconLoader, this loader does not load the list itself, so appInfos must
		// already be filled.
		int i = 0;
        while (i < activity.appInfos.size()) {
        	// A null iconCache ends the run at once, and no refresh is posted.
        	if (activity.iconCache != null) {
	        	ComponentName componentName = activity.appInfos.get(i).getComponentName();
	        	Bitmap bitmap = LauncherModel.getIconBitmap(AppUtils.getAppContext(), componentName);
	        	// Falls back to the shared icon cache with default options when LauncherModel
	        	// returns no bitmap.
	        	if (bitmap == null) {
	        		bitmap = LauncherApp.getInstance().getIconCache().getIcon(activity.appInfos.get(i).getComponentName(), IconOptions.getDefault());
	        	}
	        	activity.iconCache.put(Long.toString(activity.appInfos.get(i).id), bitmap);
	        	i++;
        	} else {
        		return;
        	}
        }
        activity.runOnUiThread(new LauncherHiddenAppRefreshTask(this));
		
	}
}
