/*
 * Turns a mostly horizontal rightward drag into one back press on the given activity. onDown
 * resets a per-gesture flag, and onScroll checks the total movement from the down event; taps,
 * long presses and flings are not consumed.
 */
package com.eldatix.news.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.eldatix.news.activity.BaseActivity;

public class BackGestureListener implements GestureDetector.OnGestureListener {
	
	BaseActivity activity;;
	boolean backDone;
	
	public BackGestureListener(BaseActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		backDone = false;
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Example: down at (10, 200) and now at (120, 230) gives dx 110 > 100 and dy 30 < 60, so
		// back fires; a dx of 90 would not.
		boolean result = false;
		// 向右滑动且纵向偏移较小时返回
		if (!backDone && (e2.getX() - e1.getX() > 100)
				&& Math.abs(e1.getY() - e2.getY()) < 60) {
				// Once a gesture: later scroll events of the same drag do not go back again.
				backDone = true;
				activity.onBackPressed();
				result = true;
		}
		return result;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}
}
