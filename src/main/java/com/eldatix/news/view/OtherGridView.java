/*
 * Grid that measures its full height instead of scrolling, so it can sit inside a scrolling
 * parent.
 */
package com.eldatix.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OtherGridView extends GridView {
	public OtherGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置不滚动 测量GridView的宽和高
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits. With
		// AT_MOST, the grid takes the height of all its rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(  
		                Integer.MAX_VALUE >> 2, 
		                MeasureSpec.AT_MOST);     
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
