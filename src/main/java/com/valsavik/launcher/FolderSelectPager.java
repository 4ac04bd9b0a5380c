package com.valsavik.launcher;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The folder's pages side by side. A tap on a page where no item takes it is a click on the pager.
 */
public class FolderSelectPager extends ViewPager {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public FolderSelectPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Both axes must stay under the touch slop, so a swipe between pages never counts
                // as a click.
                if (Math.abs(ev.getX() - mDownX) < mTouchSlop && Math.abs(ev.getY() - mDownY) < mTouchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // The pager still sees every event, so swiping works whether or not a click fired.
        return super.onTouchEvent(ev);
    }
}
