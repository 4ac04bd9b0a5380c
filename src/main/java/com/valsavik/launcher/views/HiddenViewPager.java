package com.valsavik.launcher.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import com.valsavik.launcher.utils.ScreenUtils;

public class HiddenViewPager extends ViewPager {
	/**
	 * Each cell is a quarter of the screen width, so a three-column grid spans three quarters of
	 * it, e.g. 1080 px gives 270 px cells and an 810 px square grid.
	 */
	private int itemW = ScreenUtils.getScreenWidth() / 4;
	private int gridW = 3 * itemW;
	private int gridH = gridW;
	
	private final int NUM_COLUMN = 3;
	private final int NUM_ROW = 3;
	private final int vercialGap = 15;
	
	public HiddenViewPager(Context context) {
		super(context);
	}
	
	public HiddenViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Fixed page size: the grid plus a vertical gap above and below
		int pageW = gridW;
		// On a 1080 px screen the page is 810 by 840 px.
		int pageH = gridH + 2 * vercialGap;
				
		// EXACTLY overrides whatever the parent offered, so layout_width and layout_height from
		// XML have no effect on this pager.
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(pageW, MeasureSpec.EXACTLY);
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(pageH, MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
