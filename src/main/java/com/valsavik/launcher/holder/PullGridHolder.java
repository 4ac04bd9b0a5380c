/*
 * Holder for a whole pull-to-refresh grid screen rather than one item. It inflates the layout,
 * caches the inner GridView, and lets a screen attach a GridRefreshCallback and end the refresh
 * animation.
 */
package com.valsavik.launcher.holder;

import android.view.View;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 下拉加载GridView的ViewHolder
 */
public final class PullGridHolder extends BaseHolder {

    @ViewInject(R.id.grid_pull_refresh_grid)
    private PullToRefreshGridView pullGrid;
    private GridView gridView;

    @Override
    protected final View createView() {
        View view = View.inflate(AppUtils.getAppContext(), R.layout.fragment_pull_grid, null);
        x.view().inject(this, view);
        gridView = pullGrid.getRefreshableView();
        return view;
    }

    /**
     * Nothing to bind, because this holder wraps the container and setData is not needed for it.
     */
    @Override
    protected final void bindData(Object data) {

    }

    // 在Fragment或Activity中设置刷新监听器
    public final void setRefreshCallback(final GridRefreshCallback callback) {
        pullGrid.setOnRefreshListener(new GridRefreshListener(this, callback));
    }

    public final GridView getGridView() {
        // Falls back to asking the refresh view when the cached grid is null.
        return gridView == null ? gridView = pullGrid.getRefreshableView() : gridView;
    }

    // 收起刷新
    public final void onRefreshComplete() {
        pullGrid.onRefreshComplete();
    }
}
