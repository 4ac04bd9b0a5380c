/*
 * Fetches one page of theme wallpapers for a ThemeChosenFragment in the background and merges it
 * into the fragment's list on the UI thread. ThemeRefreshListener sets currentPage and the
 * protocol parameters before starting it, and this task only reads them. On an empty or failed
 * fetch it lowers currentPage and resets the protocol to the previous page with size 5.
 */
package com.valsavik.launcher.fragment;

import android.os.AsyncTask;

import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

final class ThemeLoadMoreTask extends AsyncTask {
    final ThemeChosenFragment fragment;

    ThemeLoadMoreTask(ThemeChosenFragment fragment) {
        this.fragment = fragment;
    }

    private List<ThemeWallPaperInfo> loadMore() {
        List items = null;
        try {
            // A thrown exception is printed and leaves items null, which counts as an empty result
            // below.
            items = this.fragment.protocol.loadMoreData(0);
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
        if ((fragment.wallpapers != null) && (fragment.adapter != null) && (fragment.refreshView != null)
                && (items != null) && (items.size() > 0)) {
            // page 1 (a pull-down) replaces the list once it has arrived
            if (fragment.currentPage == 1) {
                fragment.wallpapers.clear();
            }
            fragment.wallpapers.addAll(items);
            fragment.adapter.notifyDataSetChanged();
            AppLog.info(fragment.TAG, "onPostExecute....." + items);
        } else if (fragment.currentPage > 1) {
            fragment.currentPage--;
            fragment.protocol.setParams(fragment.currentPage, 5, fragment.classId);
        }
        fragment.refreshView.onRefreshComplete();
        super.onPostExecute(items);
    }
}
