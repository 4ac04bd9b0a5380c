/*
 * Adapts the pull-to-refresh library's two-way listener to GridRefreshCallback, forwarding each
 * gesture straight to the matching callback method. PullGridHolder installs it in
 * setRefreshCallback.
 */
package com.valsavik.launcher.holder;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class GridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    private final GridRefreshCallback callback;
    final PullGridHolder holder;


    /**
     * The callback must be non-null, since both handlers call it without a check.
     */
    GridRefreshListener(PullGridHolder holder, GridRefreshCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        callback.onPullDown();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        callback.onPullUp();
    }
}
