/*
 * Translates pull gestures on the wallpaper grid into page changes on a WallpaperChosenFragment.
 * Each is followed by a new WallpaperLoadMoreTask, using page size 20 and the fragment's classId.
 */
package com.valsavik.launcher.fragment;

import com.valsavik.launcher.holder.GridRefreshCallback;
import com.valsavik.launcher.utils.AppLog;

final class WallpaperRefreshListener implements GridRefreshCallback {
    final WallpaperChosenFragment fragment;

    WallpaperRefreshListener(WallpaperChosenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDown() {
        AppLog.info(this.fragment.TAG, "onPullDownToRefresh.......");
        // Page 1 makes the task clear the grid before adding results, while an empty reply leaves
        // the current items untouched.
        this.fragment.currentPage = 1;
        AppLog.info(this.fragment.TAG, "currPage....." + this.fragment.currentPage);
        this.fragment.protocol.setParams(this.fragment.currentPage, 20, this.fragment.classId);
        new WallpaperLoadMoreTask(this.fragment).execute();
    }

    @Override
    public final void onPullUp() {
        AppLog.info(this.fragment.TAG, "onPullUpToRefresh.......");
        // Raised before the fetch; WallpaperLoadMoreTask lowers it again when the page comes back
        // empty.
        this.fragment.currentPage = (1 + this.fragment.currentPage);
        AppLog.info(this.fragment.TAG, "currPage....." + this.fragment.currentPage);
        this.fragment.protocol.setParams(this.fragment.currentPage, 20, this.fragment.classId);
        new WallpaperLoadMoreTask(this.fragment).execute();
    }
}
