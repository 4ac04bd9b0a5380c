/*
 * Horizontal tab strip that rechecks its two edge shades after every layout and scroll. setParam
 * must supply the content view and both shade images first, since showOrHideShades returns early
 * while the content is null.
 */
package com.eldatix.news.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * 栏目的水平滚动条: the left shade shows while tabs are hidden on the left, the right shade while
 * tabs are hidden on the right; neither when all tabs fit.
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {
	/** 栏目内容布局 */
	private View ll_content;
	/** 更多栏目按钮布局 */
	private View ll_more;
	/** 栏目栏布局 */
	private View rl_column;
	/** 左阴影 */
	private ImageView leftImage;
	/** 右阴影 */
	private ImageView rightImage;
	private int mScreenWidth = 0;
	private Activity activity;

	public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 传入父布局中的视图 */
	public void setParam(Activity activity, int mScreenWidth, View content, ImageView shadeLeft,
			ImageView shadeRight, View moreColumns, View rlColumn) {
		this.activity = activity;
		this.mScreenWidth = mScreenWidth;
		this.ll_content = content;
		this.leftImage = shadeLeft;
		this.rightImage = shadeRight;
		this.ll_more = moreColumns;
		this.rl_column = rlColumn;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		showOrHideShades(l);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Layout can change the content width without any scroll, so the shades are rechecked here
		// too.
		showOrHideShades(getScrollX());
	}

	private void showOrHideShades(int scrollX) {
		if (ll_content == null) {
			return;
		}
		// This is the content width that does not fit. For example, 1000 px of content in a 720 px
		// strip gives 280: the left shade shows once scrollX passes 0, and the right shade shows
		// until scrollX reaches 280.
		int hidden = ll_content.getWidth() - getWidth();
		leftImage.setVisibility(hidden > 0 && scrollX > 0 ? View.VISIBLE : View.GONE);
		rightImage.setVisibility(hidden > 0 && scrollX < hidden ? View.VISIBLE : View.GONE);
	}
}
