package com.valsavik.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The dock below the desktop pages: one CellLayout (mContent) of countX x 1 cells filling the
 * frame.
 */
public class Hotseat extends FrameLayout {
    private static final int DEFAULT_COUNT_X = 4;

    CellLayout mContent;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hotseat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContent = new CellLayout(context);
        mContent.setGridSize(DEFAULT_COUNT_X, 1);
        addView(mContent, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public CellLayout getLayout() {
        return mContent;
    }

    /** Sets the number of dock cells; the dock is always one row high. */
    public void setGridSize(int countX) {
        mContent.setGridSize(countX, 1);
    }
}
