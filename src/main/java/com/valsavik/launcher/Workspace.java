package com.valsavik.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.IBinder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.valsavik.launcher.config.ConfigStore;

/**
 * The desktop: CellLayout pages side by side, each as large as the workspace less its padding.
 * Page i starts at scrollX = i * width. A horizontal swipe past the touch slop drags the pages and
 * a release snaps to the nearest page, or to the next one in the direction of a fling; shorter
 * touches go on to the item views. getHandler() is the workspace's own Handler on the main looper.
 * With loop sliding on, a fling past the last page goes to the first and back; with the flowing
 * wallpaper on, the wallpaper moves with the pages, else it stays centred.
 */
public class Workspace extends ViewGroup implements FolderListener {
    private static final int DEFAULT_COUNT = 4;
    private static final int PAGE_SNAP_DURATION = 350;
    private static final int MIN_SNAP_DURATION = 100;
    /** Slower releases than this, in dp per second, go to the nearest page. */
    private static final int MIN_FLING_VELOCITY_DP = 250;
    private static final int INVALID_POINTER = -1;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;

    private final Handler mHandler;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private int mCountX = DEFAULT_COUNT;
    private int mCountY = DEFAULT_COUNT;
    /** The page shown, or the one a running snap goes to. */
    private int mCurrentPage;
    private int mTouchState = TOUCH_STATE_REST;
    private int mActivePointerId = INVALID_POINTER;
    private float mDownMotionX;
    private float mDownMotionY;
    private float mLastMotionX;

    public Workspace(Context context) {
        this(context, null);
    }

    public Workspace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHandler = new WorkspaceHandler(this);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = (int) (MIN_FLING_VELOCITY_DP * getResources().getDisplayMetrics().density);
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** The workspace's own Handler, on the main looper; it hands messages to handleMessage. */
    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /** Receives the messages posted to getHandler(). None is handled yet. */
    void handleMessage(Message msg) {
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getPageCount() {
        return getChildCount();
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    /** Sets the grid of every page, and of the pages added later. */
    public void setGridSize(int countX, int countY) {
        mCountX = countX;
        mCountY = countY;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            if (page instanceof CellLayout) {
                ((CellLayout) page).setGridSize(countX, countY);
            }
        }
    }

    /** Adds an empty page with the workspace's grid size after the last one. */
    public CellLayout addPage() {
        CellLayout page = new CellLayout(getContext());
        page.setGridSize(mCountX, mCountY);
        addView(page, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    /** Shows the page at once, stopping any snap. */
    public void setCurrentPage(int page) {
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mCurrentPage = clampPage(page);
        scrollTo(mCurrentPage * getWidth(), 0);
        invalidate();
    }

    /** Scrolls to the page with an animation; getCurrentPage() returns it from now on. */
    public void snapToPage(int page) {
        page = clampPage(page);
        int width = getWidth();
        if (width == 0) {
            setCurrentPage(page);
            return;
        }
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mCurrentPage = page;
        int delta = page * width - getScrollX();
        if (delta == 0) {
            invalidate();
            return;
        }
        int duration = Math.max(MIN_SNAP_DURATION,
                Math.min(PAGE_SNAP_DURATION, Math.abs(delta) * PAGE_SNAP_DURATION / width));
        mScroller.startScroll(getScrollX(), 0, delta, 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (getScrollX() != mScroller.getCurrX()) {
                scrollTo(mScroller.getCurrX(), 0);
            }
            postInvalidateOnAnimation();
        }
    }

    /** With no pages yet, any page from 0 on is kept, for the pages that are still to come. */
    private int clampPage(int page) {
        int count = getChildCount();
        if (count == 0) {
            return Math.max(0, page);
        }
        return Math.max(0, Math.min(page, count - 1));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        IBinder token = getWindowToken();
        if (token != null) {
            int maxScrollX = getMaxScrollX();
            float offset = ConfigStore.isFlowWallpaper() && maxScrollX > 0
                    ? Math.max(0.0F, Math.min(1.0F, l / (float) maxScrollX)) : 0.5F;
            WallpaperManager.getInstance(getContext()).setWallpaperOffsets(token, offset, 0.5F);
        }
    }

    private int getMaxScrollX() {
        return Math.max(0, (getChildCount() - 1) * getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int pageWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int pageHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int pageWidthSpec = MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY);
        int pageHeightSpec = MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(pageWidthSpec, pageHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int left = i * width + getPaddingLeft();
            page.layout(left, top, left + page.getMeasuredWidth(), top + page.getMeasuredHeight());
        }
        // Keeps the current page in view after a resize or a change in the pages, unless the
        // user or a snap is moving them.
        if (mScroller.isFinished() && mTouchState == TOUCH_STATE_REST) {
            mCurrentPage = clampPage(mCurrentPage);
            scrollTo(mCurrentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        acquireVelocityTracker(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mTouchState == TOUCH_STATE_SCROLLING) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // A touch that lands during a snap catches the pages instead of tapping an item.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                    mTouchState = TOUCH_STATE_SCROLLING;
                } else {
                    mTouchState = TOUCH_STATE_REST;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                determineScrollingStart(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetTouchState();
                break;
            default:
                break;
        }
        return mTouchState == TOUCH_STATE_SCROLLING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        acquireVelocityTracker(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!mScroller.isFinished()) {
                mScroller.forceFinished(true);
                mTouchState = TOUCH_STATE_SCROLLING;
            }
            startTouch(ev);
        }
        // Until the pages move, the workspace's own click and long-click handling sees the touch.
        if (mTouchState == TOUCH_STATE_REST || action == MotionEvent.ACTION_CANCEL) {
            super.onTouchEvent(ev);
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    int index = ev.findPointerIndex(mActivePointerId);
                    if (index == -1) {
                        break;
                    }
                    float x = ev.getX(index);
                    float delta = mLastMotionX - x;
                    int dx = (int) delta;
                    // The fraction left over is carried into the next move.
                    mLastMotionX = x + (delta - dx);
                    int scrollX = Math.max(0, Math.min(getScrollX() + dx, getMaxScrollX()));
                    scrollTo(scrollX, 0);
                } else {
                    determineScrollingStart(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityX = (int) mVelocityTracker.getXVelocity(mActivePointerId);
                    int index = ev.findPointerIndex(mActivePointerId);
                    float totalDx = index == -1 ? 0.0F : ev.getX(index) - mDownMotionX;
                    openNewsPageIfSwiped(totalDx);
                    snapAfterDrag(velocityX, totalDx);
                } else {
                    snapToDestinationIfNeeded();
                }
                resetTouchState();
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToDestinationIfNeeded();
                resetTouchState();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            default:
                break;
        }
        return true;
    }

    private void startTouch(MotionEvent ev) {
        mDownMotionX = ev.getX();
        mDownMotionY = ev.getY();
        mLastMotionX = mDownMotionX;
        mActivePointerId = ev.getPointerId(0);
    }

    /** Starts dragging the pages once the touch has moved more than the slop, mostly sideways. */
    private void determineScrollingStart(MotionEvent ev) {
        int index = ev.findPointerIndex(mActivePointerId);
        if (index == -1) {
            return;
        }
        float x = ev.getX(index);
        float dx = Math.abs(x - mDownMotionX);
        float dy = Math.abs(ev.getY(index) - mDownMotionY);
        if (dx > mTouchSlop && dx > dy) {
            mTouchState = TOUCH_STATE_SCROLLING;
            mLastMotionX = x;
            cancelLongPress();
            setPressed(false);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * A fling goes to the page on its side of the current scroll position; a slow release goes
     * to the nearest page.
     */
    private void snapAfterDrag(int velocityX, float totalDx) {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        int scrollX = getScrollX();
        int page = (scrollX + width / 2) / width;
        if (Math.abs(velocityX) > mMinFlingVelocity && Math.abs(totalDx) > mTouchSlop) {
            int leftPage = scrollX / width;
            page = velocityX > 0 ? leftPage : leftPage + 1;
            if (ConfigStore.isLoopSliderOpen()) {
                if (velocityX > 0 && scrollX <= 0) {
                    page = getChildCount() - 1;
                } else if (velocityX < 0 && scrollX >= getMaxScrollX()) {
                    page = 0;
                }
            }
        }
        snapToPage(page);
    }

    /** Snaps to the nearest page when a touch left the pages between two of them. */
    private void snapToDestinationIfNeeded() {
        int width = getWidth();
        if (width != 0 && mScroller.isFinished() && getScrollX() != mCurrentPage * width) {
            snapToPage((getScrollX() + width / 2) / width);
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        if (ev.getPointerId(pointerIndex) == mActivePointerId) {
            // The next finger takes over the drag.
            int newIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionX = ev.getX(newIndex);
            mDownMotionY = ev.getY(newIndex);
            mLastMotionX = mDownMotionX;
            mActivePointerId = ev.getPointerId(newIndex);
            if (mVelocityTracker != null) {
                mVelocityTracker.clear();
            }
        }
    }

    private void acquireVelocityTracker(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void resetTouchState() {
        mTouchState = TOUCH_STATE_REST;
        mActivePointerId = INVALID_POINTER;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void onAdd(AppInfo item) {
    }

    @Override
    public void onRemove(AppInfo item) {
    }

    @Override
    public void onTitleChanged(CharSequence title) {
    }

    @Override
    public void onItemsChanged() {
    }

    /** Goes to the previous page, if any. */
    @Override
    public void scrollLeft() {
        if (mCurrentPage > 0) {
            snapToPage(mCurrentPage - 1);
        }
    }

    /** Goes to the next page, if any. */
    @Override
    public void scrollRight() {
        if (mCurrentPage < getChildCount() - 1) {
            snapToPage(mCurrentPage + 1);
        }
    }

    @Override
    public boolean onEnterScrollArea(int x, int y, int direction) {
        return true;
    }

    @Override
    public boolean onExitScrollArea() {
        return true;
    }

    /** Hands the messages of the workspace's handler to Workspace.handleMessage. */
    private static final class WorkspaceHandler extends Handler {
        private final Workspace workspace;

        WorkspaceHandler(Workspace workspace) {
            super(Looper.getMainLooper());
            this.workspace = workspace;
        }

        @Override
        public void handleMessage(Message msg) {
            workspace.handleMessage(msg);
        }
    }

    // ---- the news page left of the first page (Launcher.setupNewsPage) ----

    private boolean mNewsPageEnabled;

    void setNewsPageEnabled(boolean enabled) {
        mNewsPageEnabled = enabled;
    }

    /** A right swipe of a fifth of the width on the first page opens the news page. */
    private void openNewsPageIfSwiped(float totalDx) {
        if (mNewsPageEnabled && getScrollX() == 0 && totalDx > getWidth() / 5
                && getContext() instanceof Launcher) {
            ((Launcher) getContext()).showNewsPage();
        }
    }
}
