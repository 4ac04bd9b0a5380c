/*
 * Fetches one page of categories for a CategoryFragment in the background and merges it into the
 * fragment's list on the UI thread. CategoryRefreshListener sets the page and the protocol
 * parameters first. This task only reads them and, on an empty result, steps the page back.
 */
package com.valsavik.launcher.fragment;

import android.os.AsyncTask;

import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

final class CategoryLoadTask extends AsyncTask {
    final CategoryFragment fragment;

    CategoryLoadTask(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    private List<WallpaperThemeCategoryInfo> loadMore() {
        List items = null;
        try {
            // An exception is printed and leaves items null, which onPostExecute handles like an
            // empty page.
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
        if ((this.fragment.categories != null) && (this.fragment.adapter != null)
                && (items != null) && (items.size() > 0)) {
            // page 1 (a pull-down) replaces the grid once it has arrived
            if (this.fragment.page == 1) {
                this.fragment.categories.clear();
            }
            this.fragment.categories.addAll(items);
            this.fragment.adapter.notifyDataSetChanged();
        } else if (this.fragment.page > 1) {
            this.fragment.page--;
            this.fragment.protocol.setParams(this.fragment.page, 20);
        }
        this.fragment.holder.onRefreshComplete();
        AppLog.info(this.fragment.TAG, "onPostExecute....." + items);
        super.onPostExecute(items);
    }
}
