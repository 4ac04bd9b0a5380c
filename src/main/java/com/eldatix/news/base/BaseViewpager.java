/*
 * Base for page objects; its constructor stores the activity, then sets mView from the subclass's
 * initView.
 */
package com.eldatix.news.base;

import android.app.Activity;
import android.view.View;

/**
 * 基本viewpager对象，子类通过initView提供视图
 *
 */
public abstract class BaseViewpager {
	public Activity mActivity;
	public View mView;

	public BaseViewpager(Activity activity) {
		this.mActivity = activity;
		// 初始化view对象
		mView = initView();
	}
	/**
	 * Called from the base constructor before subclass fields are initialized, so only mActivity
	 * is set by then.
	 */
	public abstract View initView();

}
