package com.valsavik.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of countX x countY cells. The item views live in one inner ShortcutAndWidgetContainer
 * (child 0, as large as the grid less the padding); mOccupied marks the cells they take. The cell
 * size is the measured size less the padding, divided by the counts.
 */
public class CellLayout extends ViewGroup {
    /**
     * A new layout is 4x4 until setGridSize is called.
     */
    private static final int DEFAULT_COUNT = 4;

    private final ShortcutAndWidgetContainer mShortcutsAndWidgets;
    private int mCountX;
    private int mCountY;
    private int mCellWidth;
    private int mCellHeight;
    /** Indexed [x][y]; true where a view added with markCells covers the cell. */
    private boolean[][] mOccupied;

    private Bitmap mDragOutline;
    private int mDragOutlineX = -1;
    private int mDragOutlineY = -1;
    private final Paint mDragOutlinePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    // Folder pages.
    private boolean mFixedCellSize;
    private int mWidthGap;
    private int mHeightGap;
    private boolean mInvertIfRtl;
    private boolean mHasChanged;

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCountX = DEFAULT_COUNT;
        mCountY = DEFAULT_COUNT;
        mOccupied = new boolean[mCountX][mCountY];
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context);
        // The container is the only direct child. Items reach it through addViewToCellLayout, and
        // removeView and removeAllViews act on it, not on this layout.
        super.addView(mShortcutsAndWidgets, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the number of columns and rows. The cells taken by the views already in the grid are
     * marked again, as far as they still fit.
     */
    public void setGridSize(int x, int y) {
        // Negative counts become 0, which leaves a grid with no cells, so findCellForSpan finds
        // none.
        mCountX = Math.max(0, x);
        mCountY = Math.max(0, y);
        // A fresh array of the new size. The old marks are dropped and rebuilt from the views.
        mOccupied = new boolean[mCountX][mCountY];
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            // markCellsForView skips cells past the new counts. A view that no longer fits stays
            // in the container with only its in-grid cells marked.
            markCellsForView(mShortcutsAndWidgets.getChildAt(i), true);
        }
        requestLayout();
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public int getCellWidth() {
        return mCellWidth;
    }

    public int getCellHeight() {
        return mCellHeight;
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /**
     * Adds the view to the inner container at the given index (-1 appends) with the given id.
     * Returns false, adding nothing, when the span lies outside the grid.
     */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams params,
                                       boolean markCells) {
        // A span must be at least 1x1 and lie wholly in the grid. On a 4x4 grid, cellX 3 with span
        // 2 is refused, since 3 + 2 > 4.
        if (params.cellX < 0 || params.cellY < 0 || params.cellHSpan < 1 || params.cellVSpan < 1
                || params.cellX + params.cellHSpan > mCountX
                || params.cellY + params.cellVSpan > mCountY) {
            return false;
        }
        child.setId(childId);
        // With markCells false the view takes no cells, so findCellForSpan can still hand its
        // cells to another view.
        mShortcutsAndWidgets.addView(child, index, params);
        if (markCells) {
            markCellsForView(child, true);
        }
        return true;
    }

    /** Returns the view whose cells cover the cell (x, y), or null. */
    public View getChildAt(int x, int y) {
        // Views without grid params are skipped. Where spans overlap, the first view in child
        // order wins.
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            View child = mShortcutsAndWidgets.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (!(params instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) params;
            if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan
                    && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                return child;
            }
        }
        return null;
    }

    /**
     * Finds the first vacant spanX x spanY area in reading order (row by row, left to right) and
     * writes its top left cell to cellXY. Returns false when none is free.
     */
    public boolean findCellForSpan(int[] cellXY, int spanX, int spanY) {
        // A span larger than the grid gives no start cell, so the result is false.
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isAreaVacant(x, y, spanX, spanY)) {
                    cellXY[0] = x;
                    cellXY[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    /** Same as findCellForSpan. */
    public boolean getVacantCell(int[] cellXY, int spanX, int spanY) {
        return findCellForSpan(cellXY, spanX, spanY);
    }

    /** Removes the view from the inner container and frees its cells. */
    @Override
    public void removeView(View view) {
        // Views outside the inner container, the container itself included, are left alone.
        if (view != null && view.getParent() == mShortcutsAndWidgets) {
            markCellsForView(view, false);
            mShortcutsAndWidgets.removeView(view);
        }
    }

    /** Empties the inner container and frees every cell. */
    @Override
    public void removeAllViews() {
        mShortcutsAndWidgets.removeAllViews();
        // The marks are reset together with the views, since no view remains to free its own
        // cells.
        mOccupied = new boolean[mCountX][mCountY];
    }

    private boolean isAreaVacant(int cellX, int cellY, int spanX, int spanY) {
        // A zero or negative span is never vacant. The area must lie inside the grid, because the
        // indices are not bounded here.
        if (spanX < 1 || spanY < 1) {
            return false;
        }
        for (int x = cellX; x < cellX + spanX; x++) {
            for (int y = cellY; y < cellY + spanY; y++) {
                if (mOccupied[x][y]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Marks or frees the cells of the view's span that lie inside the grid. */
    private void markCellsForView(View view, boolean occupied) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof LayoutParams)) {
            return;
        }
        LayoutParams lp = (LayoutParams) params;
        // Clamped at both ends, so a span partly outside the grid, negative cells included, never
        // indexes past the array.
        for (int x = Math.max(0, lp.cellX); x < lp.cellX + lp.cellHSpan && x < mCountX; x++) {
            for (int y = Math.max(0, lp.cellY); y < lp.cellY + lp.cellVSpan && y < mCountY; y++) {
                mOccupied[x][y] = occupied;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED gives no size to split, so the suggested minimum is used instead.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumHeight() : MeasureSpec.getSize(heightMeasureSpec);
        // Padding larger than the size gives 0, not a negative content size.
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        // A fixed cell size from setCellSize is kept whatever the measured size.
        if (!mFixedCellSize) {
            // Integer division: 1000px over 6 columns gives 166px cells, and the last 4px stay
            // empty.
            mCellWidth = mCountX > 0 ? contentWidth / mCountX : 0;
            mCellHeight = mCountY > 0 ? contentHeight / mCountY : 0;
        }
        // The container measures its children with the cell size set just above.
        mShortcutsAndWidgets.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        // This layout takes the whole size it is given, not getDesiredWidth.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // The container sits inside the padding, so its children's x and y count from the
        // padding's corner.
        mShortcutsAndWidgets.layout(left, top,
                left + mShortcutsAndWidgets.getMeasuredWidth(),
                top + mShortcutsAndWidgets.getMeasuredHeight());
    }

    /**
     * The top left cell of the spanX x spanY area whose centre lies nearest to (pixelX, pixelY),
     * a point of this layout, taken or not; written to result, which is returned.
     */
    public int[] findNearestArea(int pixelX, int pixelY, int spanX, int spanY, int[] result) {
        return findNearestArea(pixelX, pixelY, spanX, spanY, false, result);
    }

    /** As findNearestArea, among the vacant areas only; null when there is none. */
    public int[] findNearestVacantArea(int pixelX, int pixelY, int spanX, int spanY, int[] result) {
        return findNearestArea(pixelX, pixelY, spanX, spanY, true, result);
    }

    private int[] findNearestArea(int pixelX, int pixelY, int spanX, int spanY, boolean vacantOnly,
                                  int[] result) {
        if (result == null) {
            result = new int[2];
        }
        double best = Double.MAX_VALUE;
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (vacantOnly && !isAreaVacant(x, y, spanX, spanY)) {
                    continue;
                }
                // The centre of the area. For cell 1 of 100px cells with a 10px gap, span 2 and no
                // padding, that is 110 + 100 = 210.
                double dx = getPaddingLeft() + x * (mCellWidth + mWidthGap) + spanX * mCellWidth / 2.0 - pixelX;
                double dy = getPaddingTop() + y * (mCellHeight + mHeightGap) + spanY * mCellHeight / 2.0 - pixelY;
                // The squared distance is enough for comparing, so no square root is taken.
                double distance = dx * dx + dy * dy;
                // Strictly less, so on a tie the first area in reading order stays.
                if (distance < best) {
                    best = distance;
                    result[0] = x;
                    result[1] = y;
                }
            }
        }
        // When no area fits or none is vacant, best stays MAX_VALUE.
        return best == Double.MAX_VALUE ? null : result;
    }

    /**
     * Draws the outline centred on the cell (cellX, cellY), under the items; its top lies as far
     * above the cell as its sides stand out of it.
     */
    public void showDragOutline(Bitmap outline, int cellX, int cellY) {
        // Redraws only when the bitmap or the cell changes, so repeated calls with the same values
        // cost nothing.
        if (mDragOutline != outline || mDragOutlineX != cellX || mDragOutlineY != cellY) {
            mDragOutline = outline;
            mDragOutlineX = cellX;
            mDragOutlineY = cellY;
            invalidate();
        }
    }

    public void clearDragOutline() {
        if (mDragOutline != null) {
            mDragOutline = null;
            mDragOutlineX = -1;
            mDragOutlineY = -1;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // mDragOutlineX is -1 after a clear, so nothing is drawn then.
        if (mDragOutline != null && mDragOutlineX >= 0) {
            // Centred across the cell: a 120px outline over a 100px cell starts 10px left of it.
            int left = getPaddingLeft() + mDragOutlineX * (mCellWidth + mWidthGap) + (mCellWidth - mDragOutline.getWidth()) / 2;
            int top = getPaddingTop() + mDragOutlineY * (mCellHeight + mHeightGap) + (mCellWidth - mDragOutline.getWidth()) / 2;
            canvas.drawBitmap(mDragOutline, left, top, mDragOutlinePaint);
        }
        // Called after the outline, so the items are drawn over it.
        super.dispatchDraw(canvas);
    }

    public int getWidthGap() {
        return mWidthGap;
    }

    public int getHeightGap() {
        return mHeightGap;
    }

    /** Gives the cells a fixed size and the gaps between them, whatever this layout's own size. */
    public void setCellSize(int width, int height, int widthGap, int heightGap, boolean fixed) {
        // With fixed false, the next measure replaces the width and height again.
        mCellWidth = width;
        mCellHeight = height;
        mWidthGap = widthGap;
        mHeightGap = heightGap;
        mFixedCellSize = fixed;
        requestLayout();
    }

    /** The width the grid takes with its cells, gaps and padding. */
    public int getDesiredWidth() {
        // Gaps lie only between cells: 4 columns of 100px with 10px gaps give 430px, plus padding.
        return getPaddingLeft() + getPaddingRight() + mCountX * mCellWidth + Math.max(0, mCountX - 1) * mWidthGap;
    }

    public int getDesiredHeight() {
        return getPaddingTop() + getPaddingBottom() + mCountY * mCellHeight + Math.max(0, mCountY - 1) * mHeightGap;
    }

    /** Whether the columns are to be mirrored in a right-to-left layout. */
    public void setInvertIfRtl(boolean invert) {
        mInvertIfRtl = invert;
    }

    /** Marks the page as rebuilt, so that a pager showing it shows it anew. */
    public void setHasChanged(boolean hasChanged) {
        mHasChanged = hasChanged;
    }

    public boolean hasChanged() {
        return mHasChanged;
    }

    /**
     * Moves the child of this layout to the cell (cellX, cellY), sliding it there in duration ms
     * after delay ms. permanent also moves its item; adjustOccupied moves its mark in the grid.
     * False when the child is not in this layout.
     */
    public boolean animateChildToPosition(final View child, int cellX, int cellY, int duration, int delay,
                                          boolean permanent, boolean adjustOccupied) {
        if (child == null || child.getParent() != mShortcutsAndWidgets) {
            return false;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // The old cells are freed before cellX and cellY change and the new ones marked after, so
        // the old cells are not left marked.
        if (adjustOccupied) {
            markCellsForView(child, false);
        }
        // The old place, read before setup recomputes x and y, is where the slide starts.
        int oldX = lp.x;
        int oldY = lp.y;
        lp.cellX = cellX;
        lp.cellY = cellY;
        // Without permanent only the view moves, and its ItemInfo keeps the old cell.
        if (permanent && child.getTag() instanceof ItemInfo) {
            ItemInfo info = (ItemInfo) child.getTag();
            info.cellX = cellX;
            info.cellY = cellY;
        }
        if (adjustOccupied) {
            markCellsForView(child, true);
        }
        // x and y now hold the new place. The translation puts the view back at its old place on
        // screen, and animating it to 0 slides it across.
        lp.setup(mCellWidth, mCellHeight, mWidthGap, mHeightGap);
        child.setTranslationX(oldX - lp.x);
        child.setTranslationY(oldY - lp.y);
        child.animate().translationX(0.0F).translationY(0.0F).setDuration(duration).setStartDelay(delay);
        mShortcutsAndWidgets.requestLayout();
        return true;
    }

    /**
     * The place of a view in the grid: its top left cell and its span in cells. x and y are its
     * left and top in the container, set when the container measures it.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;
        public int x;
        public int y;

        public LayoutParams(int cellX, int cellY, int spanX, int spanY) {
            // MATCH_PARENT until setup sets the width and height from the span.
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = spanX;
            this.cellVSpan = spanY;
        }

        /** Copies the cells and margins of a CellLayout.LayoutParams; other sources get cell 0, 0. */
        public LayoutParams(ViewGroup.LayoutParams source) {
            // super copies only the width and height; the margins are copied below.
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin,
                        margins.bottomMargin);
            }
            if (source instanceof LayoutParams) {
                LayoutParams cells = (LayoutParams) source;
                this.cellX = cells.cellX;
                this.cellY = cells.cellY;
                this.cellHSpan = cells.cellHSpan;
                this.cellVSpan = cells.cellVSpan;
            } else {
                // A foreign source gets a 1x1 span at cell 0, 0.
                this.cellHSpan = 1;
                this.cellVSpan = 1;
            }
        }

        /** Sets width, height, x and y from the span, the cell size, the gaps and the margins. */
        void setup(int cellWidth, int cellHeight, int widthGap, int heightGap) {
            // Never negative, even with large margins. A 2-wide span of 100px cells with a 10px
            // gap and 5px margins is 200 + 10 - 10 = 200px.
            width = Math.max(0, cellHSpan * cellWidth + (cellHSpan - 1) * widthGap - leftMargin - rightMargin);
            height = Math.max(0, cellVSpan * cellHeight + (cellVSpan - 1) * heightGap - topMargin - bottomMargin);
            // The cell's left plus the left margin, in the container: cell 2 of 100px cells with
            // 10px gaps and a 5px margin gives 225.
            x = cellX * (cellWidth + widthGap) + leftMargin;
            y = cellY * (cellHeight + heightGap) + topMargin;
        }
    }
}
