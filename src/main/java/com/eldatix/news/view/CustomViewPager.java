/*
 * Pager that reports long swipes at the first and last page to a listener and can stop its own
 * page scrolling. dispatchTouchEvent records where each gesture starts, and onTouchEvent compares
 * the current x with it. A move beyond a fifth of the window width calls the matching
 * OnSlideListener method, whose return value becomes the touch result. With no listener set, the
 * move falls back to normal paging. setScanScroll turns scrollTo on or off.
 */
package com.eldatix.news.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.eldatix.news.util.ApplicationUtil;

import org.xutils.common.util.LogUtil;

public class CustomViewPager extends ViewPager {

	private int startX;
	private boolean isCanScroll = true;
	private OnSlideListener onSlideListener;

	public CustomViewPager(Context context) {
		super(context);
		startX = 0;
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// dispatchTouchEvent receives every event sent to this view, even a DOWN that a child
			// goes on to consume, so startX holds the down position even when onTouchEvent never
			// sees that DOWN.
			startX = (int) ev.getX();
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		return super.onInterceptTouchEvent(arg0);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent arg0) {
		int x;
		boolean ret = false;
		// Only the first and last page get special handling. With a single page, index 0 is both.
		if (getCurrentItem() == 0 || getCurrentItem() == getAdapter().getCount() - 1) {
			x = (int) arg0.getX();
			switch (arg0.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// Positive deltaX means the finger moved left. Example: startX 100, x 400 gives
				// -300; with a 1080 px window the threshold is 216, so this counts as a right
				// slide.
				int deltaX = startX - x;
				LogUtil.e("ACTION_MOVE  startX:" + startX + "x:" + x + "deltaX:" + deltaX);
				// This runs on every MOVE event past the threshold, so the listener can be called
				// many times in one gesture.
				if (deltaX < -ApplicationUtil.getWindowsWidth()/5) {
					LogUtil.e("右滑");
					ret = onSlideListener == null ? super.onTouchEvent(arg0) : onSlideListener.onRightSlideListener();
				} else if (deltaX > ApplicationUtil.getWindowsWidth()/5) {
					LogUtil.e("左滑");
					ret = onSlideListener == null ? super.onTouchEvent(arg0) : onSlideListener.onLeftSlideListener();
				} else {
					ret = super.onTouchEvent(arg0);
				}
				break;

			default:
				ret = super.onTouchEvent(arg0);
				break;
			}
		}else{
			ret = super.onTouchEvent(arg0);
		}

		return ret;
	}
	
	@Override
	public void scrollTo(int arg0, int arg1) {
		// When scrolling is off, calls are dropped and the pages stay where they are.
		if (isCanScroll) {
			super.scrollTo(arg0, arg1);
		}
	}

	public void setScanScroll(boolean isCanScroll) {
		this.isCanScroll = isCanScroll;
	}
	
	public void setOnSlideListener(OnSlideListener onSlideListener) {
		this.onSlideListener = onSlideListener;
	}

	/**
	 * 滑动监听
	 */
	public interface OnSlideListener {

		/**
		 * The boolean returned is used directly as onTouchEvent's result.
		 */
		public boolean onLeftSlideListener();

		public boolean onRightSlideListener();
		
	}
}
