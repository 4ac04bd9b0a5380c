package com.valsavik.launcher.aggwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;

/**
 * Clock style 04: one line of time with seconds in the digit font over its backdrop. ClockTicker
 * redraws it every 500 ms while the view is attached.
 */
public class AggClockStyle04View extends FrameLayout {
    TextView timeView;
    /**
     * A Handler made without a looper uses the looper of the thread that builds the view.
     */
    final Handler mHandler = new Handler();
    private final ClockTicker ticker = new ClockTicker(this);

    public AggClockStyle04View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timeView = (TextView) findViewById(R.id.ledview_clock_time);
        timeView.setTypeface(Typeface.createFromAsset(AppUtils.getAppContext().getAssets(), "fonts/agg_digits.ttf"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting on attach runs the first tick at once.
        mHandler.post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The ticker is removed before super, so no tick runs once the view is off the window.
        mHandler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
