/*
 * Runnable that logs and then calls the given pager's updateUI when run.
 */
package com.valsavik.launcher.fragment;

import com.valsavik.launcher.utils.AppLog;

final class UpdateUiTask implements Runnable {
    final LoadingPager pager;

    UpdateUiTask(LoadingPager pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        AppLog.info(this.pager.TAG, "updateUI.....");
        this.pager.updateUI();
    }
}
