/*
 * Bridges LoadingPager to a BaseFragment. The pager's data-load hook calls the fragment's loadData
 * and its success-view hook calls createContentView, so a fragment plugs in by overriding those
 * two methods.
 */
package com.valsavik.launcher.fragment;

import android.content.Context;
import android.view.View;

import com.valsavik.launcher.utils.AppLog;

final class FragmentLoadingPager extends LoadingPager {
    final BaseFragment fragment;

    FragmentLoadingPager(BaseFragment baseFragment, Context context) {
        super(context);
        fragment = baseFragment;
    }

    @Override
    protected final View initSuccessView() {
        AppLog.info(TAG, "initSuccessView---..........>");
        return fragment.createContentView();
    }

    @Override
    protected final LoadState onLoadData() {
        AppLog.info(TAG, "onLoadData---........>");
        return fragment.loadData();
    }

}
