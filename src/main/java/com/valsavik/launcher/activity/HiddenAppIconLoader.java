/*
 * A Runnable that loads the app list, puts one bitmap per app into the activity's thumbnailCache
 * keyed by the app id as a string, and then posts HiddenAppRefreshTask through runOnUiThread.
 */
package com.valsavik.launcher.activity;

import android.content.ComponentName;
import android.graphics.Bitmap;

import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.LauncherModel;
import com.valsavik.launcher.icon.IconOptions;
import com.valsavik.launcher.utils.AppUtils;

final class HiddenAppIconLoader implements Runnable {

    final HiddenAppManageActivity activity;

    HiddenAppIconLoader(HiddenAppManageActivity activity) {
    	this.activity = activity;
    }

	@Override
	public void run() {
        // allApps must be filled before the loop reads its size.
        activity.loadAllApps();
        int i = 0;
        do {
            if (i >= activity.allApps.size())
                break;
            // A null thumbnailCache ends the run here, and no refresh task is posted.
            if (activity.thumbnailCache != null) {
            	ComponentName componentName = activity.allApps.get(i).getComponentName();
            	Bitmap bitmap = LauncherModel.getIconBitmap(AppUtils.getAppContext(), componentName);
            	// When LauncherModel has no bitmap for the component, the shared icon cache
            	// supplies one with default options.
            	if (bitmap == null) {
            		bitmap = LauncherApp.getInstance().getIconCache().getIcon(activity.allApps.get(i).getComponentName(), IconOptions.getDefault());
            	}
            	activity.thumbnailCache.put(Long.toString(activity.allApps.get(i).id), bitmap);
                i++;
                continue;
            } else {
            	return;
            }
        } while (true);
        activity.runOnUiThread(new HiddenAppRefreshTask(this));
	}
}
