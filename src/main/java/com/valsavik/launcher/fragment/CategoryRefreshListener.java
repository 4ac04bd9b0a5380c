/*
 * Turns pull gestures on the category grid into page changes on the CategoryFragment and starts a
 * CategoryLoadTask for each, with the page size fixed at 20.
 */
package com.valsavik.launcher.fragment;

import com.valsavik.launcher.holder.GridRefreshCallback;
import com.valsavik.launcher.utils.AppLog;

final class CategoryRefreshListener implements GridRefreshCallback {
    final CategoryFragment fragment;

    CategoryRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDown() {
        AppLog.info(fragment.TAG, "onPullDownToRefresh.......");
        // A pull-down always restarts from page 1, which makes CategoryLoadTask clear the
        // categories before adding the results.
        this.fragment.page = 1;
        AppLog.info(fragment.TAG, "currPage....." + fragment.page);
        // fragment.protocol must already be set, or this call throws before any task starts.
        this.fragment.protocol.setParams(this.fragment.page, 20);
        new CategoryLoadTask(this.fragment).execute();
    }

    @Override
    public final void onPullUp() {
        AppLog.info(this.fragment.TAG, "onPullUpToRefresh.......");
        // The page goes up before the fetch; CategoryLoadTask rolls it back if nothing comes.
        this.fragment.page = (1 + this.fragment.page);
        AppLog.info(this.fragment.TAG, "currPage....." + this.fragment.page);
        this.fragment.protocol.setParams(this.fragment.page, 20);
        new CategoryLoadTask(this.fragment).execute();
    }
}
