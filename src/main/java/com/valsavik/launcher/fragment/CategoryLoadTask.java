package com.valsavik.launcher.fragment;

import android.os.AsyncTask;

import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;
import com.valsavik.launcher.utils.AppLog;

import java.util.List;

/**
 * Background fetch of the next category page; results are appended on the UI thread.
 */
final class CategoryLoadTask extends AsyncTask {
    final CategoryFragment fragment;

    /**
     * The byte parameter of the other constructor only selects this one.
     */
    private CategoryLoadTask(CategoryFragment paramCategoryFragment) {
        this.fragment = paramCategoryFragment;
    }

    CategoryLoadTask(CategoryFragment paramCategoryFragment, byte ignored) {
        this(paramCategoryFragment);
    }

    private List<WallpaperThemeCategoryInfo> loadMore() {
        List localList = null;
        try {
            localList = (List) this.fragment.protocol.loadMoreData(0);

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
        if ((this.fragment.categories != null) && (this.fragment.adapter != null)
                && (localList != null) && (localList.size() > 0)) {
            // page 1 (a pull-down) replaces the grid once it has arrived
            if (this.fragment.page == 1) {
                this.fragment.categories.clear();
            }
            this.fragment.categories.addAll(localList);
            this.fragment.adapter.notifyDataSetChanged();
        } else if (this.fragment.page > 1) {
            this.fragment.page--;
            this.fragment.protocol.setParams(this.fragment.page, 20);
        }
        // The refresh indicator is ended in every case, including a failed load.
        this.fragment.holder.onRefreshComplete();
        AppLog.info(this.fragment.TAG, "onPostExecute....." + localList);
        super.onPostExecute(localList);
    }
}
