/*
 * Draws one mark per workspace page in a row centred in this view, with the shown page at full
 * alpha and the rest dimmer. bind supplies the workspace and reads the style once, so a later
 * change in the settings shows only after bind runs again. While the view is attached, each scroll
 * change in the window's view tree redraws it, and onDraw reads the page count, width and scroll
 * position from the workspace every time.
 */
package com.valsavik.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valsavik.launcher.utils.CustomizeSettings;

/**
 * The desktop's page marks under the workspace: one per page, the page shown brighter, in the
 * style chosen in the settings (page indicator type 0 dots, 1 lines, 2 squares).
 */
public class WorkspacePageIndicator extends View implements ViewTreeObserver.OnScrollChangedListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Workspace mWorkspace;
    private int mType;

    public WorkspacePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
    }

    /** Follows the workspace's pages, in the style chosen now. */
    public void bind(Workspace workspace) {
        mWorkspace = workspace;
        mType = CustomizeSettings.getPageIndicatorType();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    /** The workspace scrolled: the page shown may have changed. */
    @Override
    public void onScrollChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mWorkspace == null) {
            return;
        }
        int count = mWorkspace.getPageCount();
        int width = mWorkspace.getWidth();
        // The shown page is the scroll position rounded to whole page widths. With width 1080 and
        // scrollX 1700 the ratio is 1.57, so page 2 lights up once the workspace is past half-way.
        // Before layout the width is 0, and the code falls back to getCurrentPage.
        int current = width > 0 ? Math.round(mWorkspace.getScrollX() / (float) width) : mWorkspace.getCurrentPage();
        // unit is 3dp in pixels and serves as the dot radius; mark centres sit 6 units apart.
        float unit = getResources().getDisplayMetrics().density * 3;
        float step = unit * 6;
        // x starts at the first mark's centre so that the row is centred. At density 2, unit is 6
        // and step is 36, so five pages span 144 px and x begins at (getWidth() - 144) / 2.
        float x = (getWidth() - (count - 1) * step) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += step) {
            mPaint.setAlpha(i == current ? 255 : 110);
            if (mType == 1) {
                canvas.drawRect(x - 2 * unit, y - unit / 2, x + 2 * unit, y + unit / 2, mPaint);
            } else if (mType == 2) {
                canvas.drawRect(x - unit, y - unit, x + unit, y + unit, mPaint);
            } else {
                canvas.drawCircle(x, y, unit, mPaint);
            }
        }
    }
}
