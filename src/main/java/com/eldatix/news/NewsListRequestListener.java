/*
 * Receives the result of one news-list request started by ViewPagerItem.initData and writes
 * straight into that page's state: the datas list behind the adapter, the visibility of the
 * refresh and list views, and the loading view. On success, the fetched list is saved to
 * preferences under the channel's request parameter, which is the same key initData reads back as
 * its cache. On failure, the page falls back to the list initData loaded from that cache, or shows
 * the bad-network view when there is none.
 */
package com.eldatix.news;

import android.view.View;

import com.valsavik.launcher.model.BaseResponseData;
import com.eldatix.news.http.HttpUtils.RequestResultListener;
import com.eldatix.news.model.NewsList;
import com.eldatix.news.util.PrefsUtil;

final class NewsListRequestListener implements RequestResultListener {
	final ViewPagerItem viewPagerItem;

	NewsListRequestListener(ViewPagerItem viewPagerItem) {
		this.viewPagerItem = viewPagerItem;
	}

	@Override
	public final void onError(Throwable ex, boolean isOnCallback) {
		//如果有本地缓存，则直接显示本地缓存
		if(viewPagerItem.newsList!=null) {
			// Clearing first makes datas an exact copy of the cache, so rows already on screen are
			// not duplicated.
			viewPagerItem.datas.clear();
			viewPagerItem.datas.addAll(viewPagerItem.newsList);
			viewPagerItem.mPullRefreshView.onRefreshComplete();
			viewPagerItem.mPullRefreshView.setVisibility(View.VISIBLE);
			viewPagerItem.mListView.setVisibility(View.VISIBLE);
			if(viewPagerItem.adapter!=null) {
				viewPagerItem.adapter.notifyDataSetChanged();
				viewPagerItem.mPullRefreshView.onRefreshComplete();
			}
		} else {
			//无本地缓存，显示网络异常视图
			viewPagerItem.mPullRefreshView.setVisibility(View.GONE);
			viewPagerItem.mListView.setVisibility(View.GONE);
			viewPagerItem.loadingView.showBadNetView();
		}
	}
	
	@Override
	public final <T extends BaseResponseData> void onSuccess(T result) {
		viewPagerItem.loadingView.hide();
		viewPagerItem.datas.clear();
		// The cast assumes the HTTP layer passes a NewsList for this request; any other
		// BaseResponseData subtype throws ClassCastException here.
		NewsList newsList = (NewsList) result;
		//缓存数据
		PrefsUtil.getInstance().putObject(viewPagerItem.channelItem.getRequestParam(), newsList.getData());
		PrefsUtil.getInstance().editor.commit();
		viewPagerItem.datas.addAll(newsList.getData());
		viewPagerItem.mPullRefreshView.onRefreshComplete();
		viewPagerItem.mPullRefreshView.setVisibility(View.VISIBLE);
		viewPagerItem.mListView.setVisibility(View.VISIBLE);
		if(viewPagerItem.adapter!=null) {
			viewPagerItem.adapter.notifyDataSetChanged();
			viewPagerItem.mPullRefreshView.onRefreshComplete();
		}
	}

}
