/*
 * Maps pull gestures on the theme list to page changes on a ThemeChosenFragment. Before starting a
 * ThemeLoadMoreTask, it updates the shared ThemeProtocol with the fragment's classId and a page
 * size of 5.
 */
package com.valsavik.launcher.fragment;

import com.valsavik.launcher.holder.ListRefreshCallback;
import com.valsavik.launcher.utils.AppLog;

final class ThemeRefreshListener implements ListRefreshCallback {

    final ThemeChosenFragment fragment;

    ThemeRefreshListener(ThemeChosenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDown() {
        AppLog.info(this.fragment.TAG, "onRefresh.......");
        // Resetting to page 1 makes ThemeLoadMoreTask clear the list before adding results. If
        // that fetch returns nothing, page 1 is kept and the old rows stay.
        this.fragment.currentPage = 1;
        AppLog.info(this.fragment.TAG, "currPage....." + this.fragment.currentPage);
        this.fragment.protocol.setParams(this.fragment.currentPage, 5, this.fragment.classId);
        new ThemeLoadMoreTask(this.fragment).execute();
    }

    @Override
    public final void onPullUp() {
        AppLog.info(this.fragment.TAG, "onOnLastItemVisibleListener.......");
        // The page goes up before the fetch; ThemeLoadMoreTask rolls it back if nothing comes.
        this.fragment.currentPage = (1 + this.fragment.currentPage);
        AppLog.info(this.fragment.TAG, "currPage....." + this.fragment.currentPage);
        this.fragment.protocol.setParams(this.fragment.currentPage, 5, this.fragment.classId);
        new ThemeLoadMoreTask(this.fragment).execute();
    }
}
