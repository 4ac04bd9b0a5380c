package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valsavik.launcher.utils.AppLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dock below the desktop pages: one CellLayout (mContent) of countX x 1 cells filling the
 * frame.
 * Its views stand in the order of mViewCacheList, one to a cell from the left. While an item is
 * dragged over it, an invisible placeholder (mInvisibleView) holds the cell the item would take and
 * the other views slide aside to make room; they slide back when the drag leaves.
 */
public class Hotseat extends FrameLayout implements DropTarget {
    private static final String TAG = "Hotseat";
    /**
     * The dock's width in cells until setGridSize is called.
     */
    private static final int DEFAULT_COUNT_X = 4;
    /**
     * Milliseconds for each slide and for the drop's flight.
     */
    private static final int ANIMATION_DURATION = 200;

    CellLayout mContent;

    /** The dock's views in their order, the placeholder among them while it makes room. */
    List<View> mViewCacheList = new ArrayList<View>();
    View mInvisibleView;
    boolean mInvisibleViewAdded;
    /** The placeholder's index in mViewCacheList, -1 when there is none. */
    int mCurrentInvisibleIndex = -1;
    /**
     * The running slide. A new slide cancels it, and a drop or restore ends it first.
     */
    AnimatorSet mAnimatorSet;
    boolean mAnimEnterRunning;
    boolean mAnimLeftRunning;
    DragState mDragState = DragState.NONE;
    /** The dock's view whose item is dragged, while that drag lasts. */
    View mDragedItemView;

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

    private Launcher getLauncher() {
        return (Launcher) getContext();
    }

    /** Takes the views just bound into the order of their cells. */
    void resetViewCache() {
        mViewCacheList.clear();
        for (int x = 0; x < mContent.getCountX(); x++) {
            View v = mContent.getChildAt(x, 0);
            // The contains check keeps each view once, even if getChildAt returns it for several
            // cells.
            if (v != null && !mViewCacheList.contains(v)) {
                mViewCacheList.add(v);
            }
        }
        // The refill closes gaps from the left: views in cells 0 and 2 end up in cells 0 and 1.
        fillViewsFromCache();
    }

    /** Puts the views of mViewCacheList in the cells from the left, in their order. */
    void fillViewsFromCache() {
        mContent.removeAllViews();
        for (int i = 0; i < mViewCacheList.size(); i++) {
            View v = mViewCacheList.get(i);
            // A view may still sit in another parent, and it must be detached before it can be
            // added here.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            // Clears any slide offset, since the view now sits in its target cell.
            v.setTranslationX(0.0F);
            // List index i becomes cell i of the single row.
            CellLayout.LayoutParams lp = new CellLayout.LayoutParams(i, 0, 1, 1);
            mContent.addViewToCellLayout(v, -1, v.getId(), lp, true);
        }
    }

    /** Ends a drag over the dock: no placeholder, no dragged view, the views in their cells and saved. */
    void cleanAndReset() {
        if (mInvisibleView != null) {
            // The placeholder goes before the refill, so no blank cell is saved and the views
            // after it move left.
            mViewCacheList.remove(mInvisibleView);
        }
        mInvisibleView = null;
        mInvisibleViewAdded = false;
        mCurrentInvisibleIndex = -1;
        mDragedItemView = null;
        mDragState = DragState.NONE;
        fillViewsFromCache();
        // Only items whose place differs are written. An item saved at cellX 3 that now stands
        // third moves to cellX 2.
        for (int i = 0; i < mViewCacheList.size(); i++) {
            Object tag = mViewCacheList.get(i).getTag();
            if (tag instanceof ItemInfo) {
                ItemInfo info = (ItemInfo) tag;
                if (info.container != ItemInfo.CONTAINER_HOTSEAT || info.cellX != i || info.screen != 0) {
                    // Dock items are always saved on screen 0 and row 0.
                    LauncherModel.moveItem(getContext(), info, ItemInfo.CONTAINER_HOTSEAT, 0, i, 0);
                }
            }
        }
    }

    void dumpViewCacheList() {
        StringBuilder sb = new StringBuilder();
        for (View v : mViewCacheList) {
            sb.append(v == mInvisibleView ? "[placeholder]" : String.valueOf(v.getTag())).append(' ');
        }
        AppLog.debug(TAG, "mViewCacheList: " + sb);
    }

    /** The number of items in the dock, the placeholder not counted. */
    private int getItemCount() {
        // The placeholder holds a slot but is not an item, so it does not count toward the dock
        // being full.
        return mViewCacheList.size() - (mInvisibleViewAdded ? 1 : 0);
    }

    /** The index in mViewCacheList that x, relative to the dock, points at. */
    private int getIndexForX(int x, int size) {
        int cellWidth = mContent.getCellWidth();
        // With left padding 10 and cell width 100, x 255 gives 245 / 100 = 2. A zero cell width,
        // as before layout, gives 0.
        int index = cellWidth > 0 ? (x - mContent.getPaddingLeft()) / cellWidth : 0;
        // Clamped to 0..size-1, so a point left of the padding or past the last slot still lands
        // on a valid slot.
        return Math.max(0, Math.min(index, size - 1));
    }

    /** The dock's view of the item starts a drag: a placeholder keeps its cell. */
    void onDragStart(View cell) {
        int index = mViewCacheList.indexOf(cell);
        // A view that is not in the dock's order gets no placeholder here.
        if (index < 0) {
            return;
        }
        mDragedItemView = cell;
        mInvisibleView = new View(getContext());
        mInvisibleViewAdded = true;
        mCurrentInvisibleIndex = index;
        // The placeholder takes the dragged view's slot, so the other views keep their cells while
        // it is dragged.
        mViewCacheList.set(index, mInvisibleView);
        mDragState = DragState.DRAG_IN;
        fillViewsFromCache();
    }

    /**
     * Slides the views of order that are in the dock to their cells in that order; each comes back
     * to its own cell at the end, when the listener refills the dock.
     */
    private AnimatorSet createSlideAnimation(List<View> order) {
        if (mAnimatorSet != null) {
            // Only one slide runs at a time. The new one starts from wherever the views now stand.
            mAnimatorSet.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        List<Animator> slides = new ArrayList<Animator>();
        int cellWidth = mContent.getCellWidth();
        for (int i = 0; i < order.size(); i++) {
            View v = order.get(i);
            // A view with no parent cannot slide; this covers a placeholder added since the last
            // refill.
            if (v.getParent() == null) {
                continue;
            }
            // Moves the view from its laid-out left edge to cell i. With cell width 100, a view at
            // left 100 going to index 2 gets translationX 100.
            Animator slide = ObjectAnimator.ofFloat(v, "translationX", i * cellWidth - v.getLeft());
            slide.addListener(new HotseatTranslateEndListener(this, v, null));
            slides.add(slide);
        }
        set.playTogether(slides);
        set.setDuration(ANIMATION_DURATION);
        mAnimatorSet = set;
        return set;
    }

    /** A drag comes in or moves on: the views make room at the placeholder. */
    private void animateOnEnter() {
        AnimatorSet set = createSlideAnimation(mViewCacheList);
        set.addListener(new HotseatEnterListener(this));
        set.start();
    }

    /** The drag leaves: the views left close up, without the dragged view and placeholder. */
    private void animateLeftItems() {
        // A copy, so the removals below leave mViewCacheList as it is.
        List<View> left = new ArrayList<View>(mViewCacheList);
        left.remove(mDragedItemView);
        left.remove(mInvisibleView);
        AnimatorSet set = createSlideAnimation(left);
        set.addListener(new HotseatLeftItemsListener(this, mContent.getShortcutsAndWidgets()));
        set.start();
    }

    /** The views go back to the cells of order, then endAction runs. */
    private void animateRestorePostion(List<View> order, Runnable endAction) {
        AnimatorSet set = createSlideAnimation(order);
        set.addListener(new HotseatRestoreListener(this, endAction));
        set.start();
    }

    /**
     * A drag from the dock ended with no drop: the item's view goes back to its cell, the views
     * after it making room again.
     */
    void restoreDraggedItem(View cell, int index) {
        if (mAnimatorSet != null) {
            mAnimatorSet.end();
        }
        // Without a placeholder, one is put back at index, clamped to 0..size so that add cannot
        // throw.
        if (!mInvisibleViewAdded) {
            mInvisibleView = new View(getContext());
            mInvisibleViewAdded = true;
            mCurrentInvisibleIndex = Math.max(0, Math.min(index, mViewCacheList.size()));
            mViewCacheList.add(mCurrentInvisibleIndex, mInvisibleView);
        }
        mDragState = DragState.DRAG_IN;
        // Hidden while the views slide back, so it does not show before they have made room.
        cell.setVisibility(View.INVISIBLE);
        animateRestorePostion(mViewCacheList, new HotseatDropRunnable(this, cell,
                new HotseatDropEndRunnable(this, cell, null, false)));
    }

    @Override
    public boolean isDropEnabled() {
        return true;
    }

    @Override
    public boolean acceptDrop(DragObject d) {
        ItemInfo info = (ItemInfo) d.dragInfo;
        // Only apps and shortcuts are taken, and only while a placeholder holds a cell. A full
        // dock has no placeholder, so it refuses the drop.
        return (info.itemType == ItemInfo.ITEM_TYPE_APPLICATION || info.itemType == ItemInfo.ITEM_TYPE_SHORTCUT)
                && mInvisibleViewAdded;
    }

    @Override
    public void onDragEnter(DragObject d) {
        mDragState = DragState.DRAG_IN;
        if (!mInvisibleViewAdded) {
            // A full dock makes no room; a drop there is later refused.
            if (getItemCount() >= mContent.getCountX()) {
                return;
            }
            mInvisibleView = new View(getContext());
            mInvisibleViewAdded = true;
            // The slot count is size + 1 because the placeholder adds a slot. With 3 items, x over
            // the fourth cell gives index 3, the end.
            mCurrentInvisibleIndex = getIndexForX(d.x, mViewCacheList.size() + 1);
            mViewCacheList.add(mCurrentInvisibleIndex, mInvisibleView);
        }
        animateOnEnter();
    }

    @Override
    public void onDragOver(DragObject d) {
        if (!mInvisibleViewAdded) {
            return;
        }
        // The placeholder is already in the list, so size counts its slot.
        int index = getIndexForX(d.x, mViewCacheList.size());
        // The views slide only when the slot changes, not on every move.
        if (index != mCurrentInvisibleIndex) {
            mViewCacheList.remove(mInvisibleView);
            mViewCacheList.add(index, mInvisibleView);
            mCurrentInvisibleIndex = index;
            animateOnEnter();
        }
    }

    /** The drag leaves: the room it had goes; at the drop the room stays for the item. */
    @Override
    public void onDragExit(DragObject d) {
        // With d.internal set, the room stays as it is.
        if (d.internal) {
            return;
        }
        mDragState = DragState.DRAG_OUT;
        // A drag that began in the dock closes the gap it left. A drag from elsewhere slides the
        // views back and cleans up afterwards.
        if (mDragedItemView != null) {
            animateLeftItems();
        } else if (mInvisibleViewAdded) {
            List<View> order = new ArrayList<View>(mViewCacheList);
            order.remove(mInvisibleView);
            animateRestorePostion(order, new HotseatCleanupRunnable(this));
        }
    }

    /**
     * The drag view flies to the placeholder, which then gives its cell to the item's view; the
     * dock is saved in its new order.
     */
    @Override
    public void onDrop(DragObject d) {
        if (mAnimatorSet != null) {
            // Ends any slide so the views sit at their targets before the item lands.
            mAnimatorSet.end();
        }
        View cell = getLauncher().getDropView(d, true);
        // Hidden until the flight ends, so the item does not show twice.
        cell.setVisibility(View.INVISIBLE);
        int[] loc = new int[2];
        getLauncher().getDragLayer().getLocationInDragLayer(mContent.getShortcutsAndWidgets(), loc);
        DragView dragView = d.dragView;
        // Centres the drag view in the placeholder's cell. With loc[0] 0, index 2, cell width 100
        // and a view 80 wide, toX is 0 + 200 + 10 = 210.
        float toX = loc[0] + mCurrentInvisibleIndex * mContent.getCellWidth()
                + (mContent.getCellWidth() - dragView.getWidth()) / 2.0F;
        float toY = loc[1] + (mContent.getCellHeight() - dragView.getHeight()) / 2.0F;
        Animator dropAnimator = AnimatorHelper.ofPropertyValuesHolder(dragView,
                PropertyValuesHolder.ofFloat("translationX", toX),
                PropertyValuesHolder.ofFloat("translationY", toY));
        dropAnimator.setDuration(ANIMATION_DURATION);
        dropAnimator.addListener(new HotseatDropAnimationListener(this, new HotseatDropRunnable(this, cell,
                new HotseatDropEndRunnable(this, cell, dragView, true))));
        dropAnimator.start();
    }

    @Override
    public void onFlingToDelete(DragObject d, int x, int y, PointF vec) {
    }

    @Override
    public void getHitRectRelativeToDragLayer(Rect outRect) {
        getLauncher().getDragLayer().getDescendantRectRelativeToSelf(this, outRect);
    }

    @Override
    public void getLocationInDragLayer(int[] loc) {
        getLauncher().getDragLayer().getLocationInDragLayer(this, loc);
    }
}
