/*
 * On click, opens LauncherHiddenAppActivity and finishes the manage activity, so pressing back
 * does not return to it.
 */
package com.valsavik.launcher.activity;

import android.view.View;

final class HiddenAppManageClickListener implements android.view.View.OnClickListener {

    final HiddenAppManageActivity activity;

    HiddenAppManageClickListener(HiddenAppManageActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        LauncherHiddenAppActivity.start(activity);
        activity.finish();
    }
}
