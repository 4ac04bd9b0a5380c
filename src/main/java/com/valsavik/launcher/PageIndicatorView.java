/*
 * Draws mMax dots of 3 dp radius, spaced 10 dp apart, centred across the view. The dot at
 * mCurrentPos is opaque white and the others are translucent white. Each setter redraws the view
 * at once.
 */
package com.valsavik.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dot per page, the current one bright; with needLine a line runs under the dots. A max of 0
 * shows nothing.
 */
public class PageIndicatorView extends View {
    private static final float DOT_RADIUS_DP = 3.0F;
    private static final float DOT_GAP_DP = 10.0F;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private boolean mNeedLine = true;
    private int mMax;
    private int mCurrentPos;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public void setNeedLine(boolean needLine) {
        mNeedLine = needLine;
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public int getCurrentPos() {
        return mCurrentPos;
    }

    public void setCurrentPos(int pos) {
        mCurrentPos = pos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMax <= 0) {
            return;
        }
        float radius = DOT_RADIUS_DP * mDensity;
        float step = DOT_GAP_DP * mDensity + 2 * radius;
        // Centres the row of dots: with density 2, step is 20 + 12 = 32; with max 3 in a 200 px
        // view, left is (200 - 64) / 2 = 68, so the dots sit at 68, 100 and 132.
        float left = (getWidth() - step * (mMax - 1)) / 2.0F;
        float y = getHeight() / 2.0F;
        if (mNeedLine) {
            mPaint.setColor(0x66FFFFFF);
            // A 1 dp high bar, two radii below the dots' centre, running from the first dot's left
            // edge to the last dot's right edge.
            canvas.drawRect(left - radius, y + 2 * radius, left + step * (mMax - 1) + radius, y + 2 * radius + mDensity, mPaint);
        }
        for (int i = 0; i < mMax; i++) {
            // A mCurrentPos outside 0 to mMax - 1 leaves every dot dim.
            mPaint.setColor(i == mCurrentPos ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(left + i * step, y, radius, mPaint);
        }
    }
}
