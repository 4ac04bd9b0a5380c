package com.valsavik.launcher.fragment;

import android.os.AsyncTask;

import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

/**
 * Background fetch of the next wallpaper page; results are appended on the UI thread.
 */
final class WallpaperLoadMoreTask extends AsyncTask {
    final WallpaperChosenFragment fragment;

    private WallpaperLoadMoreTask(WallpaperChosenFragment paramWallpaperChosenFragment) {
        this.fragment = paramWallpaperChosenFragment;
    }

    WallpaperLoadMoreTask(WallpaperChosenFragment paramWallpaperChosenFragment, byte ignored) {
        this(paramWallpaperChosenFragment);
    }

    private List<ThemeWallPaperInfo> loadMore() {
        List localList = null;
        try {
            localList = (List) this.fragment.protocol
                    .loadMoreData(0);
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
        }
        return localList;
    }

    @Override
    protected final Object doInBackground(Object[] paramArrayOfObject) {
        return loadMore();
    }

    @Override
    protected final void onPostExecute(Object paramObject) {
        List localList = (List) paramObject;
        // Rows are added only for a page with items; otherwise the grid keeps its current
        // contents.
        if ((this.fragment.wallpapers != null) && (this.fragment.adapter != null)
                && (localList != null) && (localList.size() > 0)) {
            // page 1 (a pull-down) replaces the grid once it has arrived
            if (this.fragment.currentPage == 1) {
                this.fragment.wallpapers.clear();
            }
            this.fragment.wallpapers.addAll(localList);
            this.fragment.adapter.notifyDataSetChanged();
            AppLog.info(this.fragment.TAG, "onPostExecute....." + localList);
        } else if (this.fragment.currentPage > 1) {
            this.fragment.currentPage--;
            this.fragment.protocol.setParams(this.fragment.currentPage, 20, this.fragment.classId);
        }
        // The refresh indicator is stopped whether or not items arrived.
        this.fragment.refreshView.onRefreshComplete();
        AppLog.info(this.fragment.TAG, "onPostExecute....." + localList);
        super.onPostExecute(localList);
    }
}
