/*
 * Base for screens that can be closed with a swipe. Every touch passes through dispatchTouchEvent.
 * Once setNeedBackGesture(true) has been called, a gesture detector driven by BackGestureListener
 * sees the touch first, and the normal dispatch runs only when the detector does not consume it.
 */
package com.eldatix.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.eldatix.news.listener.BackGestureListener;

/**
 * Activity whose right swipe, once turned on, works as the back key (BackGestureListener).
 */
public class BaseActivity extends Activity {

	/** 手势监听 */
	GestureDetector mGestureDetector;
	/** 是否需要监听手势关闭功能 */
	private boolean mNeedBackGesture = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The detector is built here, so a subclass must call super.onCreate before any touch
		// arrives.
		mGestureDetector = new GestureDetector(getApplicationContext(), new BackGestureListener(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mNeedBackGesture) {
			// If the detector consumes the event, the short-circuit means the views below never
			// receive it.
			return mGestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/** 设置是否进行手势监听 */
	public void setNeedBackGesture(boolean mNeedBackGesture) {
		this.mNeedBackGesture = mNeedBackGesture;
	}
}
