/*
 * Handles a tap on a news row: it first tells the outer click listener. Then, when a network is
 * available, it opens NewsDetailActivity with the tapped item's URL in the detailUrl extra;
 * otherwise it shows a no-network toast.
 */
package com.eldatix.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.eldatix.news.activity.NewsDetailActivity;
import com.eldatix.news.util.ApplicationUtil;
import com.eldatix.news.util.NetworkUtil;
import com.eldatix.news.util.ToastUtil;

final class ViewPagerItemClickListener implements
		OnItemClickListener {
	final ViewPagerItem viewPagerItem;

	ViewPagerItemClickListener(ViewPagerItem viewPagerItem) {
		this.viewPagerItem = viewPagerItem;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		if(viewPagerItem.datas!=null) {
			//通知外部监听列表项被点击
			viewPagerItem.onNewsListItemClickListener.onNewsListItemClick();
			//跳转页面时校验网络，如果无网络则取消跳转
			if (NetworkUtil.hasNetwork()) {
				// Example: with the refresh header at position 0, tapping position 3 reads
				// datas.get(2), which is the third news item.
				Intent intent = new Intent(ApplicationUtil.getApp(),
						NewsDetailActivity.class);
				//由于PullToRefresh的头部需要占一个角标，实际显示需向后平移一位
				intent.putExtra("detailUrl", viewPagerItem.datas.get(position-1).getUrl());
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ApplicationUtil.getActivity().startActivity(intent);
			} else {
				ToastUtil.showShort(R.string.no_net_view);
			}
			ApplicationUtil.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
	}
}
