/*
 * Feeds a ViewPager one page per channel item, building each page through ViewPagerItem and using
 * that page's root view as its key object. The channel list, activity and click listener given at
 * construction are passed into every page; getCount and getPageTitle read the same list by
 * position.
 */
package com.eldatix.news.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.eldatix.news.ViewPagerItem;
import com.eldatix.news.listener.OnNewsListItemClickListener;
import com.eldatix.news.model.ChannelItem;

import java.util.ArrayList;

/**
 * ViewPager的适配器
 */
public class MyPagerAdapter extends PagerAdapter {

	private Activity mActivity;
	/**
	 * Held by reference, so getCount, instantiateItem and getPageTitle all index the same list by
	 * page position.
	 */
	private ArrayList<ChannelItem> mChannelItems;
	private OnNewsListItemClickListener onNewsListItemClickListener;

	public MyPagerAdapter(Activity mActivity, ArrayList<ChannelItem> mChannelItems, OnNewsListItemClickListener onNewsListItemClickListener) {
		this.mActivity = mActivity;
		this.mChannelItems = mChannelItems;
		this.onNewsListItemClickListener = onNewsListItemClickListener;
	}

	@Override
	public int getCount() {
		return mChannelItems.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity match is enough because instantiateItem returns the page's own view as the key
		// object.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast holds because every key object comes from instantiateItem, which returns a
		// View.
		container.removeView((View) object);
	}

	/**
	 * 初始化item
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		//初始化每个item
		ViewPagerItem viewPagerItem = new ViewPagerItem(mActivity, mChannelItems.get(position),onNewsListItemClickListener);
		// The view goes into the container before initData runs, and that same view is returned
		// below as the key for isViewFromObject and destroyItem.
		container.addView(viewPagerItem.mView);

		//初始化每个item的数据
		viewPagerItem.initData(false);

		return viewPagerItem.mView;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mChannelItems.get(position).getName();
	}
}
