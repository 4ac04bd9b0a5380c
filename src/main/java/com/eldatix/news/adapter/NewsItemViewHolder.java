/*
 * Holds one news row's child views, filled once by NewsListAdapter.getView and kept as the row
 * view's tag.
 */
package com.eldatix.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 新闻列表item的视图缓存
 * */
final class NewsItemViewHolder {
	ImageView imageView;
	TextView titleView;
	TextView authorView;
	TextView timeView;
	final NewsListAdapter adapter;

	NewsItemViewHolder(NewsListAdapter adapter) {
		this.adapter = adapter;
	}
}
