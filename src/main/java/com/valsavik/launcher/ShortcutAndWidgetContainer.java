/*
 * Lays out a CellLayout's item views on its grid. onMeasure reads the parent's cell size and gaps,
 * lets each child's CellLayout.LayoutParams work out its width and height, and measures the child
 * exactly to them. onLayout then places the child at the params' x and y. Views added without
 * params get one cell at 0,0, and other params are converted. The container takes the full size it
 * is offered.
 */
package com.valsavik.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The inner view of a CellLayout that holds its item views. Each child is measured to exactly its
 * span times the parent CellLayout's cell size, with the gaps between, and placed at its cell.
 */
public class ShortcutAndWidgetContainer extends ViewGroup {

    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cellWidth = 0;
        int cellHeight = 0;
        int widthGap = 0;
        int heightGap = 0;
        // Outside a CellLayout the sizes stay 0, and every child is measured to 0 by 0.
        if (getParent() instanceof CellLayout) {
            CellLayout layout = (CellLayout) getParent();
            cellWidth = layout.getCellWidth();
            cellHeight = layout.getCellHeight();
            widthGap = layout.getWidthGap();
            heightGap = layout.getHeightGap();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are neither measured here nor laid out below.
            if (child.getVisibility() == GONE) {
                continue;
            }
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            lp.setup(cellWidth, cellHeight, widthGap, heightGap);
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(),
                    lp.y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // A false result makes ViewGroup pass the params to generateLayoutParams(p) when the view
        // is added.
        return p instanceof CellLayout.LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new CellLayout.LayoutParams(0, 0, 1, 1);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new CellLayout.LayoutParams(p);
    }
}
