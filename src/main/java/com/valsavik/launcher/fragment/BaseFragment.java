/*
 * Base for screens whose content appears only after a load. Each fragment owns one LoadingPager,
 * built in onCreateView from FragmentLoadingPager with the fragment itself, and reuses it if the
 * view is created again. Subclasses supply createContentView and loadData, and call reloadData to
 * ask the pager for another load. resolveLoadState turns loaded data into a LoadState.
 */
package com.valsavik.launcher.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.valsavik.launcher.activity.ActivityHelper;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;

import java.util.List;
import java.util.Map;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = BaseFragment.class.getName();
    /**
     * Null until the first onCreateView, so reloadData does nothing before then.
     */
    private LoadingPager loadingPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHelper.init(); //初始化
        ActivityHelper.setActivity(getActivity()); //设置当前的Activity
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建内容的视图
     */
    protected abstract View createContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoadingPager pager = this.loadingPager;
        if (pager == null) {
            AppLog.info(TAG, "onCreateView");
            this.loadingPager = new FragmentLoadingPager(this, AppUtils.getAppContext());
        } else {
            // A view can have only one parent. Removing the reused pager from its old container
            // lets the framework add it to the new one without an IllegalStateException.
            ViewParent parent = pager.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.loadingPager);
            }
        }

        //返回加载得到的View对象
        return this.loadingPager;
    }

    /**
     * 加载本地或服务端数据，并根据结果返回对应的状态
     */
    protected abstract LoadState loadData();

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    //刷新数据
    public final void reloadData() {
        AppLog.info(TAG, "mLoadingPager == null---->" + loadingPager);
        if (loadingPager != null) {
            AppLog.debug(TAG, "mLoadingPager != null---->");
            loadingPager.loadData();
        }
    }

    /**
     * 根据获取的数据封装为对应的状态LoadState
     */
    protected static LoadState resolveLoadState(Object data) {
        // Null and an empty List or Map count as EMPTY. A non-empty collection or any other object
        // counts as SUCCESS, so an empty array or a blank string still yields SUCCESS.
        if (data == null)
            return LoadState.EMPTY;
        if (data instanceof List) {
            List list = (List) data;
            if (list.size() != 0)
                return LoadState.SUCCESS;
            else
                return LoadState.EMPTY;
        } else if (data instanceof Map) {
            Map status = (Map) data;
            if (status.size() != 0)
                return LoadState.SUCCESS;
            else
                return LoadState.EMPTY;
        }

        return LoadState.SUCCESS;
    }
}
