/*
 * Adapts the library's single refresh listener to ListRefreshCallback by reading which end the
 * pull started from. PullListHolder installs it.
 */
package com.valsavik.launcher.holder;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.valsavik.launcher.utils.AppLog;

final class ListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final ListRefreshCallback callback;
    final PullListHolder holder;


    ListRefreshListener(PullListHolder holder, ListRefreshCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // PULL_FROM_START means the header was pulled and maps to onPullDown; PULL_FROM_END maps
        // to onPullUp. Any other mode calls nothing.
        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            AppLog.info(PullListHolder.TAG, "refreshView.isHeaderShown()..");
            callback.onPullDown();
        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
            AppLog.info(PullListHolder.TAG, "refreshView.isFooterShown()..");
            callback.onPullUp();
        }
    }
}
