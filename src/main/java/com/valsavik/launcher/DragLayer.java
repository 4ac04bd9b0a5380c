package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * The launcher's top layer, above the workspace and the dock. While an item is dragged it takes the
 * touches and hands them to the DragController; the drag view and an open folder are its children,
 * placed by DragLayer.LayoutParams.
 */
public class DragLayer extends FrameLayout {
    /**
     * In milliseconds.
     */
    private static final int DROP_ANIMATION_DURATION = 200;

    private DragController mDragController;
    private ValueAnimator mDropAnim;

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(DragController controller) {
        mDragController = controller;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The drag controller sees each touch first; once it takes one, the rest of the gesture
        // comes to onTouchEvent instead of the children.
        if (mDragController != null && mDragController.onInterceptTouchEvent(ev)) {
            return true;
        }
        // A touch outside an open folder closes it and goes no further.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getContext() instanceof Launcher) {
            Folder folder = ((Launcher) getContext()).getOpenFolder();
            if (folder != null && !mDragController.isDragging()) {
                // getHitRect gives the folder's bounds in this layer, counting its translation, so
                // the touch point is compared as it is.
                Rect hit = new Rect();
                folder.getHitRect(hit);
                if (!hit.contains((int) ev.getX(), (int) ev.getY())) {
                    ((Launcher) getContext()).closeFolder();
                    // Taking the down keeps the tap from also reaching what lies under the folder.
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragController != null && mDragController.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchUnhandledMove(View focused, int direction) {
        // Focus moves no view can take go to the drag controller; false while none is set.
        return mDragController != null && mDragController.dispatchUnhandledMove(focused, direction);
    }

    /**
     * Maps coord, a point in the descendant, to this layer, through every translation, scale and
     * scroll on the way up. Returns the scale of the descendant in this layer.
     */
    public float getDescendantCoordRelativeToSelf(View descendant, int[] coord) {
        float scale = 1.0F;
        float[] pt = {coord[0], coord[1]};
        View v = descendant;
        // The walk ends at this layer, or at the root when the descendant is not inside it; the
        // point is then relative to the root.
        while (v != this && v != null) {
            // Each step applies the view's own matrix, then adds its place in its parent, then
            // takes away the parent's scroll: a point at 10 in a view at left 100, under a parent
            // scrolled by 30, becomes 80.
            v.getMatrix().mapPoints(pt);
            // Only the x scale is gathered, so the returned scale holds for views that scale
            // evenly.
            scale *= v.getScaleX();
            pt[0] += v.getLeft();
            pt[1] += v.getTop();
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            v = (View) parent;
            pt[0] -= v.getScrollX();
            pt[1] -= v.getScrollY();
        }
        coord[0] = Math.round(pt[0]);
        coord[1] = Math.round(pt[1]);
        return scale;
    }

    /** The descendant's bounds in this layer; returns its scale. */
    public float getDescendantRectRelativeToSelf(View descendant, Rect r) {
        int[] coord = new int[2];
        float scale = getDescendantCoordRelativeToSelf(descendant, coord);
        // Width and height are scaled, and cut toward zero.
        r.set(coord[0], coord[1], (int) (coord[0] + scale * descendant.getWidth()),
                (int) (coord[1] + scale * descendant.getHeight()));
        return scale;
    }

    /** The view's top left corner in this layer; returns its scale. */
    public float getLocationInDragLayer(View child, int[] loc) {
        // The view's own origin, so the result is its top left corner.
        loc[0] = 0;
        loc[1] = 0;
        return getDescendantCoordRelativeToSelf(child, loc);
    }

    /** The view's bounds in this layer, from the window positions of both. */
    public void getViewRectRelativeToSelf(View v, Rect r) {
        // Window positions count translation and scroll of both views, but the size is the
        // measured one, unscaled.
        int[] loc = new int[2];
        getLocationInWindow(loc);
        int x = loc[0];
        int y = loc[1];
        v.getLocationInWindow(loc);
        int left = loc[0] - x;
        int top = loc[1] - y;
        r.set(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }

    /**
     * Moves the drag view onto the view that now holds the dropped item; the view shows and the
     * drag view goes when it gets there, then onFinishRunnable runs. The view's place is read on
     * each frame, so a view still waiting for its layout is met where it lands.
     */
    public void animateViewIntoPosition(final DragView dragView, final View child,
                                        final Runnable onFinishRunnable, View anchorView) {
        // A drop still running ends first, so its item shows and its drag view goes before this
        // one starts.
        clearAnimatedView();
        // Hidden so the item does not show twice until the drag view reaches it.
        child.setVisibility(INVISIBLE);
        final float fromX = dragView.getTranslationX();
        final float fromY = dragView.getTranslationY();
        final int[] loc = new int[2];
        mDropAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
        mDropAnim.setDuration(DROP_ANIMATION_DURATION);
        mDropAnim.setInterpolator(new DecelerateInterpolator(1.5F));
        mDropAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = animation.getAnimatedFraction();
                float scale = getLocationInDragLayer(child, loc);
                // Centres the drag view on the child's scaled bounds: a child 100 wide at scale 1
                // under a drag view 120 wide gives loc[0] - 10.
                float toX = loc[0] + (child.getWidth() * scale - dragView.getWidth()) / 2.0F;
                float toY = loc[1] + (child.getHeight() * scale - dragView.getHeight()) / 2.0F;
                dragView.setTranslationX(fromX + (toX - fromX) * t);
                dragView.setTranslationY(fromY + (toY - fromY) * t);
            }
        });
        mDropAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared first, so clearAnimatedView called from onFinishRunnable does not end
                // this animation again.
                mDropAnim = null;
                child.setVisibility(VISIBLE);
                dragView.remove();
                if (onFinishRunnable != null) {
                    onFinishRunnable.run();
                }
            }
        });
        mDropAnim.start();
    }

    /** Ends a drop animation at once, with the item shown where it was dropped. */
    public void clearAnimatedView() {
        if (mDropAnim != null) {
            // end() jumps to the last frame and runs onAnimationEnd before it returns.
            mDropAnim.end();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first; those with customPosition are then moved to x, y,
        // so their width and height must be real pixel sizes.
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (lp.customPosition) {
                    child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
                }
            }
        }
    }

    /** Places a child at (x, y) with its width and height when customPosition is set. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int x;
        public int y;
        /**
         * False leaves the child as FrameLayout places it.
         */
        public boolean customPosition = false;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
