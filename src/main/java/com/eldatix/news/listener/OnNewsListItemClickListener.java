/*
 * Single no-argument method; it carries no item position or data.
 */
package com.eldatix.news.listener;

/**
 * 新闻列表点击的回调
 */
public interface OnNewsListItemClickListener {
	public void onNewsListItemClick();
}
