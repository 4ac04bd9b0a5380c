/*
 * Loads one more page of wallpapers for a WallpaperChosenFragment off the UI thread. Back on the
 * UI thread it appends the page, or replaces the grid on page 1. WallpaperRefreshListener has
 * already set currentPage and the protocol. When no items come back, this task steps currentPage
 * down and restores the protocol to that page with size 20.
 */
package com.valsavik.launcher.fragment;

import android.os.AsyncTask;

import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

final class WallpaperLoadMoreTask extends AsyncTask {
    final WallpaperChosenFragment fragment;

    WallpaperLoadMoreTask(WallpaperChosenFragment fragment) {
        this.fragment = fragment;
    }

    private List<ThemeWallPaperInfo> loadMore() {
        List items = null;
        try {
            // Exceptions are printed and swallowed, and the null result then follows the
            // empty-page path.
            items = this.fragment.protocol
                    .loadMoreData(0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadMore();
    }

    @Override
    protected final void onPostExecute(Object result) {
        List items = (List) result;
        if ((this.fragment.wallpapers != null) && (this.fragment.adapter != null)
                && (items != null) && (items.size() > 0)) {
            // page 1 (a pull-down) replaces the grid once it has arrived
            if (this.fragment.currentPage == 1) {
                this.fragment.wallpapers.clear();
            }
            this.fragment.wallpapers.addAll(items);
            this.fragment.adapter.notifyDataSetChanged();
            AppLog.info(this.fragment.TAG, "onPostExecute....." + items);
        } else if (this.fragment.currentPage > 1) {
            this.fragment.currentPage--;
            // Example: a pull-up moves page 2 to 3. If page 3 is empty, currentPage returns to 2,
            // so the next pull-up asks for 3 again.
            this.fragment.protocol.setParams(this.fragment.currentPage, 20, this.fragment.classId);
        }
        this.fragment.refreshView.onRefreshComplete();
        AppLog.info(this.fragment.TAG, "onPostExecute....." + items);
        super.onPostExecute(items);
    }
}
