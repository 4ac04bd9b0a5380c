package com.valsavik.launcher;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * Runs a drag: it follows the touches that the drag layer hands it, moves the drag view, tells the
 * drop target under the finger that the item is over it, scrolls the pages while the finger waits
 * at a side of the screen, and at the lift drops the item on the target and tells the source.
 */
public class DragController {
    /** How long the finger rests at a side before the pages turn. */
    static final int SCROLL_DELAY = 500;
    /** The same, when the finger has stayed still since the last turn. */
    static final int RESCROLL_DELAY = 750;
    /**
     * The directions passed to onEnterScrollArea and kept by ScrollRunnable.
     */
    static final int SCROLL_LEFT = 0;
    static final int SCROLL_RIGHT = 1;
    private static final int SCROLL_OUTSIDE_ZONE = 0;
    private static final int SCROLL_WAITING_IN_ZONE = 1;
    /** The width of the scroll areas at the sides, in dp. */
    private static final int SCROLL_ZONE_DP = 20;

    private final Launcher mLauncher;
    /**
     * The main looper, so page turns run on the UI thread with the touches.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mScrollZone;
    private final int mSlop;

    private boolean mDragging;
    private int mMotionDownX;
    private int mMotionDownY;
    private final int[] mLastTouch = new int[2];
    private DropTarget.DragObject mDragObject;
    private final ArrayList<DropTarget> mDropTargets = new ArrayList<DropTarget>();
    private DropTarget mLastDropTarget;
    private DragScroller mDragScroller;
    private View mMoveTarget;
    private int mScrollState = SCROLL_OUTSIDE_ZONE;
    private int mDistanceSinceScroll;
    private final ScrollRunnable mScrollRunnable = new ScrollRunnable();
    private final Rect mRectTemp = new Rect();
    private final int[] mCoordinatesTemp = new int[2];

    public DragController(Launcher launcher) {
        mLauncher = launcher;
        // 20dp at density 3 gives a 60px zone at each side.
        mScrollZone = (int) (SCROLL_ZONE_DP * launcher.getResources().getDisplayMetrics().density);
        mSlop = ViewConfiguration.get(launcher).getScaledTouchSlop();
    }

    /**
     * Starts dragging the item shown by bitmap, whose top left corner lies at (dragLayerX,
     * dragLayerY) of the drag layer, from the point last touched.
     */
    public void startDrag(Bitmap bitmap, int dragLayerX, int dragLayerY, DragSource source,
                          Object dragInfo) {
        mDragging = true;
        mDragObject = new DropTarget.DragObject();
        // The touch's offset within the bitmap, so the drag view keeps the same point of the item
        // under the finger.
        mDragObject.xOffset = mMotionDownX - dragLayerX;
        mDragObject.yOffset = mMotionDownY - dragLayerY;
        mDragObject.dragSource = source;
        mDragObject.dragInfo = dragInfo;
        DragView dragView = new DragView(mLauncher, bitmap, mDragObject.xOffset, mDragObject.yOffset);
        mDragObject.dragView = dragView;
        // mMotionDownX and mMotionDownY come from onInterceptTouchEvent, so startDrag must run
        // after the touch it starts from has been seen there.
        dragView.show(mMotionDownX, mMotionDownY);
        mLastTouch[0] = mMotionDownX;
        mLastTouch[1] = mMotionDownY;
        // Gives the target under the finger its enter and over right away, before any move.
        handleMoveEvent(mMotionDownX, mMotionDownY);
    }

    public boolean isDragging() {
        return mDragging;
    }

    /** Tells the target under the finger anew where the item is, as after a folder opened. */
    public void refreshDragPosition() {
        handleMoveEvent(mLastTouch[0], mLastTouch[1]);
    }

    public void addDropTarget(DropTarget target) {
        // Later targets are hit first. A target added twice is listed twice, and remove takes out
        // only one entry.
        mDropTargets.add(target);
    }

    public void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
        // Without this, the next move would send onDragExit to a target that is no longer listed.
        if (mLastDropTarget == target) {
            mLastDropTarget = null;
        }
    }

    /** What turns its pages while the finger waits at a side: the workspace, or an open folder. */
    public void setDragScroller(DragScroller scroller) {
        mDragScroller = scroller;
    }

    /** The view that moves the focus on when no view in the way takes it. */
    public void setMoveTarget(View view) {
        mMoveTarget = view;
    }

    /** Whether the finger is still within the touch slop of where the drag began. */
    boolean isDragWithoutMove() {
        // With a 24px slop, a move of 10 right and 20 down (22.4) still counts as no move.
        return Math.hypot(mLastTouch[0] - mMotionDownX, mLastTouch[1] - mMotionDownY) < mSlop;
    }

    /** A drag that ended where it began: the long press alone opens the item's popup. */
    public void handleDragWithoutMove(DropTarget.DragObject d) {
        mLauncher.showItemPopup(d);
    }

    /**
     * Hands a focus move that no view took, as the drag layer asks, to the move target; the drag
     * layer as its own target has nothing more to try.
     */
    public boolean dispatchUnhandledMove(View focused, int direction) {
        return mMoveTarget != null && mMoveTarget != mLauncher.getDragLayer()
                && mMoveTarget.dispatchUnhandledMove(focused, direction);
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Clamped into the drag layer, so a finger past an edge is seen at the outermost pixel,
        // inside a scroll zone.
        int x = clampX((int) ev.getX());
        int y = clampY((int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMotionDownX = x;
                mMotionDownY = y;
                mLastDropTarget = null;
                mLastTouch[0] = x;
                mLastTouch[1] = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    handleMoveEvent(x, y);
                } else {
                    // Before a drag starts, moves update the start point, so startDrag places the
                    // drag view at the latest touch.
                    mMotionDownX = x;
                    mMotionDownY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    drop(x, y);
                }
                // Runs on every up, dragging or not, and clears any pending page turn.
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
            default:
                break;
        }
        // Returning true once dragging makes the drag layer send the rest of the gesture to
        // onTouchEvent.
        return mDragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return false;
        }
        int x = clampX((int) ev.getX());
        int y = clampY((int) ev.getY());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The last move is handled before the drop, so the target gets its final
                // onDragOver.
                handleMoveEvent(x, y);
                // A pending page turn must not fire after the finger lifts.
                mHandler.removeCallbacks(mScrollRunnable);
                if (mDragging) {
                    drop(x, y);
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private int clampX(int x) {
        // width - 1 keeps x inside the layer; a layer of zero width gives 0.
        return Math.max(0, Math.min(x, mLauncher.getDragLayer().getWidth() - 1));
    }

    private int clampY(int y) {
        return Math.max(0, Math.min(y, mLauncher.getDragLayer().getHeight() - 1));
    }

    private void handleMoveEvent(int x, int y) {
        if (!mDragging) {
            return;
        }
        mDragObject.dragView.move(x, y);
        DropTarget dropTarget = findDropTarget(x, y);
        if (dropTarget != null) {
            // On a change of target, the old one gets its exit with coordinates relative to
            // itself. The coordinates are then set relative to the new one before its enter.
            if (mLastDropTarget != dropTarget) {
                if (mLastDropTarget != null) {
                    setCoordinates(mLastDropTarget, x, y);
                    mLastDropTarget.onDragExit(mDragObject);
                    setCoordinates(dropTarget, x, y);
                }
                dropTarget.onDragEnter(mDragObject);
            }
            dropTarget.onDragOver(mDragObject);
        } else if (mLastDropTarget != null) {
            setCoordinates(mLastDropTarget, x, y);
            mLastDropTarget.onDragExit(mDragObject);
        }
        // Null when the finger is over no target, so the next target it reaches gets onDragEnter.
        mLastDropTarget = dropTarget;
        // Truncated to int, so a 1px diagonal step adds 1.
        mDistanceSinceScroll += (int) Math.hypot(mLastTouch[0] - x, mLastTouch[1] - y);
        mLastTouch[0] = x;
        mLastTouch[1] = y;
        checkScrollState(x, y);
    }

    private void checkScrollState(int x, int y) {
        // A finger that has stayed under the slop since the last turn waits 750ms; otherwise
        // 500ms.
        int delay = mDistanceSinceScroll < mSlop ? RESCROLL_DELAY : SCROLL_DELAY;
        int width = mLauncher.getDragLayer().getWidth();
        if (x < mScrollZone || x > width - mScrollZone) {
            // Only the first move into the zone posts a turn; further moves there wait for that
            // turn.
            if (mScrollState == SCROLL_OUTSIDE_ZONE) {
                int direction = x < mScrollZone ? SCROLL_LEFT : SCROLL_RIGHT;
                // When the scroller refuses, no turn is posted, and the next move in the zone asks
                // again.
                if (mDragScroller != null && mDragScroller.onEnterScrollArea(x, y, direction)) {
                    mScrollState = SCROLL_WAITING_IN_ZONE;
                    mScrollRunnable.setDirection(direction);
                    mHandler.postDelayed(mScrollRunnable, delay);
                }
            }
        } else if (mScrollState == SCROLL_WAITING_IN_ZONE) {
            // Leaving the zone cancels the pending turn.
            clearScrollRunnable();
        }
    }

    private void clearScrollRunnable() {
        mHandler.removeCallbacks(mScrollRunnable);
        if (mScrollState == SCROLL_WAITING_IN_ZONE) {
            mScrollState = SCROLL_OUTSIDE_ZONE;
            mScrollRunnable.setDirection(SCROLL_RIGHT);
            if (mDragScroller != null) {
                mDragScroller.onExitScrollArea();
            }
        }
    }

    /**
     * The enabled target whose bounds hold (x, y), the last added first, so that an open folder
     * comes before the workspace under it; the drag object's x and y become relative to it.
     */
    private DropTarget findDropTarget(int x, int y) {
        // Disabled targets are passed over, and the target under them is tried.
        for (int i = mDropTargets.size() - 1; i >= 0; i--) {
            DropTarget target = mDropTargets.get(i);
            if (!target.isDropEnabled()) {
                continue;
            }
            target.getHitRectRelativeToDragLayer(mRectTemp);
            if (mRectTemp.contains(x, y)) {
                setCoordinates(target, x, y);
                return target;
            }
        }
        // With no target, x and y stay in drag-layer coordinates.
        setCoordinates(null, x, y);
        return null;
    }

    private void setCoordinates(DropTarget target, int x, int y) {
        if (target != null) {
            target.getLocationInDragLayer(mCoordinatesTemp);
            mDragObject.x = x - mCoordinatesTemp[0];
            mDragObject.y = y - mCoordinatesTemp[1];
        } else {
            mDragObject.x = x;
            mDragObject.y = y;
        }
    }

    private void drop(int x, int y) {
        DropTarget dropTarget = findDropTarget(x, y);
        mDragObject.internal = true;
        boolean accepted = false;
        if (dropTarget != null) {
            // The target gets onDragExit before acceptDrop, whether it accepts or not.
            dropTarget.onDragExit(mDragObject);
            if (dropTarget.acceptDrop(mDragObject)) {
                dropTarget.onDrop(mDragObject);
                accepted = true;
            }
        }
        mLastDropTarget = null;
        // A refused drop, or a lift over no target, counts as cancelled, so endDrag removes the
        // drag view.
        mDragObject.cancelled = !accepted;
        // The source is told in every case, with a null target when there is none. Every
        // registered target must be a View for this cast.
        mDragObject.dragSource.onDropCompleted((View) dropTarget, mDragObject, false, accepted);
    }

    /** Ends the drag with no drop; the source takes the item back. */
    public void cancelDrag() {
        if (mDragging) {
            if (mLastDropTarget != null) {
                mLastDropTarget.onDragExit(mDragObject);
                mLastDropTarget = null;
            }
            mDragObject.cancelled = true;
            mDragObject.internal = true;
            mDragObject.dragSource.onDropCompleted(null, mDragObject, false, false);
        }
        endDrag();
    }

    private void endDrag() {
        // Any pending page turn is cancelled first, even when no drag is running.
        clearScrollRunnable();
        if (mDragging) {
            mDragging = false;
            // A drag view that no target animated into place goes now.
            if (mDragObject.dragView.getParent() != null && !isDropAnimating(mDragObject)) {
                mDragObject.dragView.remove();
            }
        }
    }

    private boolean isDropAnimating(DropTarget.DragObject d) {
        // Only a completed drop that asked to show the drag view leaves the view to the target's
        // animation.
        return d.showDragView && !d.cancelled;
    }

    /** Turns the page the way the finger waits, then waits for the next turn. */
    private final class ScrollRunnable implements Runnable {
        private int mDirection;

        void setDirection(int direction) {
            mDirection = direction;
        }

        @Override
        public void run() {
            if (mDragScroller != null) {
                if (mDirection == SCROLL_LEFT) {
                    mDragScroller.scrollLeft();
                } else {
                    mDragScroller.scrollRight();
                }
                // Back outside the zone, so a finger still in it posts the next turn. The distance
                // reset to 0 makes that turn wait RESCROLL_DELAY unless the finger moves past the
                // slop.
                mScrollState = SCROLL_OUTSIDE_ZONE;
                mDistanceSinceScroll = 0;
                mDragScroller.onExitScrollArea();
                if (mDragging) {
                    checkScrollState(mLastTouch[0], mLastTouch[1]);
                }
            }
        }
    }
}
