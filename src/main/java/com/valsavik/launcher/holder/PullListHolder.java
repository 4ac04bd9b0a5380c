/*
 * Holder for a pull-to-refresh list screen. It inflates the layout, caches the inner ListView and
 * enables pulling from both ends. A screen can attach a ListRefreshCallback and end the refresh
 * animation.
 */
package com.valsavik.launcher.holder;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PullListHolder extends BaseHolder {

    protected static final String TAG = PullListHolder.class.getName();
    @ViewInject(R.id.list_pull_refresh_list)
    private PullToRefreshListView pullList;
    private ListView listView;

    @Override
    protected final View createView() {
        View view = View.inflate(AppUtils.getAppContext(), R.layout.fragment_pull_list, null);
        x.view().inject(this, view);

        listView = pullList.getRefreshableView();
        // 设置模式
        pullList.setMode(PullToRefreshBase.Mode.BOTH);
        pullList.setShowIndicator(false);

        return view;
    }

    @Override
    protected final void bindData(Object data) {

    }

    // 在Fragment或Activity中设置刷新监听器
    public final void setRefreshCallback(final ListRefreshCallback callback) {
        pullList.setOnRefreshListener(new ListRefreshListener(this, callback));
    }

    public final ListView getListView() {
        return listView == null ? listView = pullList.getRefreshableView() : listView;
    }

    // 收起刷新
    public final void onRefreshComplete() {
        // Call this after each refresh the callback handles, or the list stays in its refreshing
        // state.
        pullList.onRefreshComplete();
    }
}
