/*
 * Runs the pager's data load, stores the resulting LoadState code as the pager's current state,
 * then asks the pager to refresh its UI.
 */
package com.valsavik.launcher.fragment;

import com.valsavik.launcher.utils.AppLog;

final class LoadDataTask implements Runnable {
    final LoadingPager pager;

    LoadDataTask(LoadingPager pager) {
        this.pager = pager;
    }

    @Override
    public final void run() {
        AppLog.error(this.pager.TAG, "mCurrentState" + this.pager.mCurrentState, null);
        LoadState localLoadState = this.pager.onLoadData();
        this.pager.mCurrentState = localLoadState.getCode();
        this.pager.safeUpdateUI();
    }
}
