/*
 * Keeps the title tabs in step with the pager. Each newly selected page highlights and centres the
 * tab at the same index, then the adapter is told its data changed.
 */
package com.eldatix.news.fragment;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import org.xutils.common.util.LogUtil;

final class PageChangeListener implements OnPageChangeListener {

	final NewsLibScreenFragment fragment;
	
	PageChangeListener(NewsLibScreenFragment fragment){
		this.fragment = fragment;
	}


	@Override
	public final void onPageSelected(int position) {
		LogUtil.e("OnPageChangeListener-->position:"
				+ position
				+ ";ChannelItem:"
				+ this.fragment.userChannelList.get(position)
						.toString());
		this.fragment.newsTitleView.selectTab(position);
		this.fragment.myPagerAdapter.notifyDataSetChanged();
	
	}

	/**
	 * Scroll progress and state changes are ignored.
	 */
	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}
}
