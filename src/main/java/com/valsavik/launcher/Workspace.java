package com.valsavik.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.IBinder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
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
public class Workspace extends ViewGroup implements FolderListener, DropTarget, DragSource {
    /**
     * Grid used by pages until setGridSize is called.
     */
    private static final int DEFAULT_COUNT = 4;
    private static final int PAGE_SNAP_DURATION = 350;
    private static final int MIN_SNAP_DURATION = 100;
    /** Slower releases than this, in dp per second, go to the nearest page. */
    private static final int MIN_FLING_VELOCITY_DP = 250;
    private static final int INVALID_POINTER = -1;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;
    /** Two fingers are down: the touch is a gesture, not a page drag. */
    private static final int TOUCH_STATE_TWO_FINGERS = 2;
    /** How far, in dp, two fingers go up or down before the swipe counts. */
    private static final int GESTURE_DISTANCE_DP = 60;
    /** Two fingers that close to this share of their first distance pinch. */
    private static final float PINCH_RATIO = 0.5F;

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

    // Two-finger gestures: swipe up, swipe down and pinch, sent to the launcher's gesture handler.
    private float mGestureStartY;
    private float mGestureStartSpan;
    private boolean mGestureSent;

    private DragController mDragController;
    /** The item dragged from the desktop or the dock, while that drag lasts. */
    private ShortcutDragInfo mDragInfo;
    /** The dragged item's outline, drawn in the cell it would drop into. */
    private Bitmap mDragOutline;
    private CellLayout mDragTargetLayout;
    private final int[] mTargetCell = new int[2];

    private int mSavedScrollX;
    /** Whether the news page left of the first page is on (Launcher.setupNewsPage). */
    private boolean mNewsPageEnabled;

    public Workspace(Context context) {
        this(context, null);
    }

    public Workspace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Workspace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built in the constructor, so getHandler() works before the view is attached; View's own
        // handler would be null until then.
        mHandler = new WorkspaceHandler(this);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // At density 3 this is 750 px per second.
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
        // Only CellLayout pages are resized; any other child keeps its grid.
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
        // Not laid out yet: the page is set at once, and onLayout scrolls to it.
        if (width == 0) {
            setCurrentPage(page);
            return;
        }
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        // Set before the scroll runs, so getCurrentPage() already returns the target.
        mCurrentPage = page;
        int delta = page * width - getScrollX();
        if (delta == 0) {
            invalidate();
            return;
        }
        // Proportional to the distance, between 100 and 350 ms. With width 1080, a 540 px move
        // takes 175 ms, and a 100 px move takes 100 ms rather than 32.
        int duration = Math.max(MIN_SNAP_DURATION,
                Math.min(PAGE_SNAP_DURATION, Math.abs(delta) * PAGE_SNAP_DURATION / width));
        mScroller.startScroll(getScrollX(), 0, delta, 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Skips a scrollTo that would not move, and with it a wallpaper offset update.
            if (getScrollX() != mScroller.getCurrX()) {
                scrollTo(mScroller.getCurrX(), 0);
            }
            // Keeps asking for frames until the scroller has finished.
            postInvalidateOnAnimation();
        }
    }

    /** With no pages yet, any page from 0 on is kept, for the pages that are still to come. */
    private int clampPage(int page) {
        int count = getChildCount();
        if (count == 0) {
            // With no pages, page 3 stays 3 and only negatives become 0.
            return Math.max(0, page);
        }
        return Math.max(0, Math.min(page, count - 1));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Wallpaper offsets need a window token, which exists only while attached.
        IBinder token = getWindowToken();
        if (token != null) {
            int maxScrollX = getMaxScrollX();
            // With 3 pages 1080 px wide, the max is 2160, so scrollX 1080 gives 0.5. With flow off
            // or one page, the offset is always 0.5.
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
        // Padding larger than the size gives a 0 page, not a negative spec.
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
            // Pages are a full width apart, padding included, to match scrollX = i * width; each
            // page is inset by the left padding.
            int left = i * width + getPaddingLeft();
            page.layout(left, top, left + page.getMeasuredWidth(), top + page.getMeasuredHeight());
        }
        // Keeps the current page in view after a resize or a change in the pages, unless the
        // user or a snap is moving them.
        if (mScroller.isFinished() && mTouchState == TOUCH_STATE_REST) {
            // Clamping here pulls the current page back when pages have been removed.
            mCurrentPage = clampPage(mCurrentPage);
            scrollTo(mCurrentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        acquireVelocityTracker(ev);
        int action = ev.getActionMasked();
        // Once scrolling or a gesture has begun, every move is taken without rechecking the slop.
        if (action == MotionEvent.ACTION_MOVE && mTouchState != TOUCH_STATE_REST) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startTwoFingerGesture(ev);
                break;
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
        return mTouchState != TOUCH_STATE_REST;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        acquireVelocityTracker(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            startTwoFingerGesture(ev);
        }
        // While two fingers are down, every event goes to the gesture until the touch ends.
        if (mTouchState == TOUCH_STATE_TWO_FINGERS) {
            handleTwoFingerGesture(ev);
            return true;
        }
        // A down reaches here only when no child took it.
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
                    // The drag stops at the first and last page; there is no overscroll.
                    int scrollX = Math.max(0, Math.min(getScrollX() + dx, getMaxScrollX()));
                    scrollTo(scrollX, 0);
                } else {
                    determineScrollingStart(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    // Velocity in px per second, capped at the system's maximum fling speed.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocityX = (int) mVelocityTracker.getXVelocity(mActivePointerId);
                    int index = ev.findPointerIndex(mActivePointerId);
                    // With the pointer gone, the distance counts as 0, so the release cannot
                    // fling.
                    float totalDx = index == -1 ? 0.0F : ev.getX(index) - mDownMotionX;
                    // Runs before the snap, while scrollX still shows where the drag left the
                    // pages.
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
        // Only mostly horizontal moves drag pages; vertical ones stay with the children.
        if (dx > mTouchSlop && dx > dy) {
            mTouchState = TOUCH_STATE_SCROLLING;
            // Starting from the current x keeps the slop distance from jumping the pages.
            mLastMotionX = x;
            cancelLongPress();
            setPressed(false);
            if (getParent() != null) {
                // Keeps ancestors from taking the touch once the pages move.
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
        // Nearest page: with width 1080, scrollX 1700 gives (1700 + 540) / 1080 = 2.
        int page = (scrollX + width / 2) / width;
        // A fling needs both the speed and a travel beyond the slop.
        if (Math.abs(velocityX) > mMinFlingVelocity && Math.abs(totalDx) > mTouchSlop) {
            int leftPage = scrollX / width;
            // A positive velocity means the finger moves right, towards earlier pages. With
            // scrollX 1700, a right fling goes to 1 and a left fling to 2; a page past the last is
            // clamped by snapToPage.
            page = velocityX > 0 ? leftPage : leftPage + 1;
            if (ConfigStore.isLoopSliderOpen()) {
                // The drag keeps scrollX within 0 and the max, so these are exactly the first and
                // last page edges.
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
        // Only when the pages rest off a page and no snap is running.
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
                // Samples from the lifted finger would otherwise count towards a fling.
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
            // Returned to the pool; the next touch obtains a new tracker.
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

    /** A second finger comes down: what follows is a gesture, and the item under it is let go. */
    private void startTwoFingerGesture(MotionEvent ev) {
        // Only the second finger starts a gesture; a third does not restart it.
        if (ev.getPointerCount() != 2) {
            return;
        }
        if (mTouchState == TOUCH_STATE_SCROLLING) {
            // A half-done page drag is snapped to a page first.
            snapToDestinationIfNeeded();
        }
        mTouchState = TOUCH_STATE_TWO_FINGERS;
        mGestureStartY = (ev.getY(0) + ev.getY(1)) / 2.0F;
        mGestureStartSpan = (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
        mGestureSent = false;
        cancelLongPress();
        setPressed(false);
    }

    /** Sends one message per gesture once the fingers have gone far enough. */
    private void handleTwoFingerGesture(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // One message per gesture. sendEmptyMessage returns false when the message is not
                // queued, and the next move then tries again.
                if (mGestureSent || ev.getPointerCount() < 2) {
                    break;
                }
                float dy = (ev.getY(0) + ev.getY(1)) / 2.0F - mGestureStartY;
                float span = (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
                // At density 2 this is 120 px.
                float distance = GESTURE_DISTANCE_DP * getResources().getDisplayMetrics().density;
                GestureControllerHandler handler = getLauncher().getGestureHandler();
                // Pinch is checked first, so a pinch that also drifts sends only hideAppMessage.
                // With a start span of 400 px, it fires below 200 px.
                if (span < mGestureStartSpan * PINCH_RATIO) {
                    mGestureSent = handler.sendEmptyMessage(handler.hideAppMessage);
                } else if (dy < -distance) {
                    mGestureSent = handler.sendEmptyMessage(handler.moveUpMessage);
                } else if (dy > distance) {
                    mGestureSent = handler.sendEmptyMessage(handler.moveDownMessage);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetTouchState();
                break;
            default:
                break;
        }
    }

    Launcher getLauncher() {
        // The context must be a Launcher, or this throws ClassCastException.
        return (Launcher) getContext();
    }

    public void setup(DragController dragController) {
        mDragController = dragController;
    }

    /**
     * Starts dragging the item's view: the drag view shows it lifted on its shadow, its outline
     * marks where it would drop, and it leaves its cell until the drop.
     */
    public void startDrag(ShortcutDragInfo dragInfo, DragSource source) {
        View child = dragInfo.cell;
        // Ends any page drag so the item drag does not also move the pages.
        resetTouchState();
        mDragInfo = dragInfo;
        mDragOutline = createDragOutline(child);
        IconShadowRenderer renderer = IconShadowRenderer.getInstance();
        // Any other view is drawn on a blank bitmap with the margin on every side.
        Bitmap bitmap = child instanceof BubbleTextView
                ? renderer.createIconShadow((BubbleTextView) child)
                : Bitmap.createBitmap(child.getWidth() + 2 * renderer.margin,
                child.getHeight() + 2 * renderer.margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifted by the margin so the shadow fits around the view, and back by the view's own
        // scroll.
        canvas.translate(renderer.margin - child.getScrollX(), renderer.margin - child.getScrollY());
        child.draw(canvas);
        int[] loc = new int[2];
        getLauncher().getDragLayer().getLocationInDragLayer(child, loc);
        // A dock item is handed to the dock; a desktop item leaves its page until the drop.
        if (dragInfo.container == ItemInfo.CONTAINER_HOTSEAT) {
            getLauncher().getHotseat().onDragStart(child);
        } else if (child.getParent() != null && child.getParent().getParent() instanceof CellLayout) {
            ((CellLayout) child.getParent().getParent()).removeView(child);
        }
        // The margin is subtracted so the drawn view lines up with the original on screen.
        mDragController.startDrag(bitmap, loc[0] - renderer.margin, loc[1] - renderer.margin, source,
                dragInfo.item);
    }

    /** The view's icon, above its label, as a glowing outline, with room for the glow around it. */
    private Bitmap createDragOutline(View v) {
        int margin = IconShadowRenderer.getInstance().margin;
        Bitmap outline = Bitmap.createBitmap(v.getWidth() + 2 * margin, v.getHeight() + 2 * margin,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outline);
        canvas.translate(margin, margin);
        if (v instanceof BubbleTextView) {
            // Clipped to the part above the text, so only the icon is outlined.
            canvas.clipRect(0, 0, v.getWidth(), ((BubbleTextView) v).getExtendedPaddingTop());
        }
        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        IconShadowRenderer.getInstance().drawOutline(outline, new Canvas(), 0xFFFFFFFF, 0xFF33B5E5);
        return outline;
    }

    /** The view that the dragged item of d is shown by once dropped: its own, or a new one. */
    View getDragCell(DragObject d) {
        // Only the workspace's own drag has an existing cell.
        if (mDragInfo != null && mDragInfo.item == d.dragInfo && d.dragSource == this) {
            return mDragInfo.cell;
        }
        return null;
    }

    /**
     * Finds the vacant cell of the page shown nearest to the drag view's centre for the item of d,
     * into mTargetCell; false when the page is full.
     */
    private boolean findTargetCell(DragObject d, CellLayout layout) {
        ItemInfo item = (ItemInfo) d.dragInfo;
        Rect region = d.dragView.getDragRegion();
        // The drag view's centre in page coordinates: its left edge plus half its region, then
        // scrollX to reach the shown page, then less the page's left.
        int x = d.x - d.xOffset + region.width() / 2 + getScrollX() - layout.getLeft();
        int y = d.y - d.yOffset + region.height() / 2 + getScrollY() - layout.getTop();
        return layout.findNearestVacantArea(x, y, item.spanX, item.spanY, mTargetCell) != null;
    }

    private CellLayout getCurrentDropLayout() {
        // Null when the current page index is past the last page.
        return (CellLayout) getPageAt(mCurrentPage);
    }

    @Override
    public boolean isDropEnabled() {
        return true;
    }

    @Override
    public void onDragEnter(DragObject d) {
        mDragTargetLayout = getCurrentDropLayout();
    }

    @Override
    public void onDragOver(DragObject d) {
        CellLayout layout = getCurrentDropLayout();
        if (layout != mDragTargetLayout && mDragTargetLayout != null) {
            mDragTargetLayout.clearDragOutline();
        }
        mDragTargetLayout = layout;
        if (layout == null) {
            return;
        }
        if (findTargetCell(d, layout)) {
            layout.showDragOutline(mDragOutline, mTargetCell[0], mTargetCell[1]);
        } else {
            layout.clearDragOutline();
        }
    }

    @Override
    public void onDragExit(DragObject d) {
        if (mDragTargetLayout != null) {
            mDragTargetLayout.clearDragOutline();
        }
        mDragTargetLayout = null;
    }

    @Override
    public boolean acceptDrop(DragObject d) {
        ItemInfo item = (ItemInfo) d.dragInfo;
        CellLayout layout = getCurrentDropLayout();
        // Only apps and shortcuts drop here, and only onto an item or a vacant cell.
        return (item.itemType == ItemInfo.ITEM_TYPE_APPLICATION || item.itemType == ItemInfo.ITEM_TYPE_SHORTCUT)
                && layout != null && (getDropOnView(d, layout) != null || findTargetCell(d, layout));
    }

    /**
     * The app icon or folder that the drag view's centre lies on, near the middle of its cell, on
     * the page shown; null elsewhere, and for a full folder.
     */
    private View getDropOnView(DragObject d, CellLayout layout) {
        Rect region = d.dragView.getDragRegion();
        int x = d.x - d.xOffset + region.width() / 2 + getScrollX() - layout.getLeft();
        int y = d.y - d.yOffset + region.height() / 2 + getScrollY() - layout.getTop();
        // The nearest one by one cell, vacant or not.
        int[] cell = layout.findNearestArea(x, y, 1, 1, new int[2]);
        if (cell == null) {
            return null;
        }
        View child = layout.getChildAt(cell[0], cell[1]);
        int centerX = layout.getPaddingLeft() + cell[0] * layout.getCellWidth() + layout.getCellWidth() / 2;
        int centerY = layout.getPaddingTop() + cell[1] * layout.getCellHeight() + layout.getCellHeight() / 2;
        // Near means within a third of a cell of its centre; with 200 px cells, that is closer
        // than 66 px.
        boolean near = Math.abs(x - centerX) < layout.getCellWidth() / 3 && Math.abs(y - centerY) < layout.getCellHeight() / 3;
        // An item is never dropped onto itself.
        if (!near || child == null || child == getDragCell(d)) {
            return null;
        }
        if (child instanceof FolderIcon) {
            return ((FolderIcon) child).getFolder().isFull() ? null : child;
        }
        // Takes only item types numbered below ITEM_TYPE_FOLDER.
        return child.getTag() instanceof AppInfo && ((AppInfo) child.getTag()).itemType < ItemInfo.ITEM_TYPE_FOLDER
                ? child : null;
    }

    /**
     * Dropped on an app icon, the two items make a new folder in its cell; dropped on a folder, the
     * item joins it.
     */
    private boolean dropOnView(DragObject d, CellLayout layout, View target) {
        if (target instanceof FolderIcon) {
            ((FolderIcon) target).onDrop(d);
            return true;
        }
        AppInfo existing = (AppInfo) target.getTag();
        FolderInfo info = new FolderInfo();
        info.title = getResources().getString(R.string.folder_name);
        // Saved before the view is built, since info.id is read below.
        LauncherModel.addItemToDatabase(getContext(), info, ItemInfo.CONTAINER_DESKTOP, mCurrentPage,
                existing.cellX, existing.cellY);
        layout.removeView(target);
        FolderIcon icon = FolderIcon.fromXml(getLauncher(), info);
        layout.addViewToCellLayout(icon, -1, (int) info.id,
                new CellLayout.LayoutParams(existing.cellX, existing.cellY, 1, 1), true);
        // The desktop cell no longer applies once the item is inside the folder.
        existing.cellX = -1;
        existing.cellY = -1;
        info.add(existing);
        icon.onDrop(d);
        return true;
    }

    /**
     * The item takes the vacant cell nearest to where it was let go, on the page shown, and is saved
     * there; on an app icon or a folder it goes into a folder.
     */
    @Override
    public void onDrop(DragObject d) {
        CellLayout layout = getCurrentDropLayout();
        View dropOn = getDropOnView(d, layout);
        if (dropOn != null) {
            layout.clearDragOutline();
            mDragTargetLayout = null;
            dropOnView(d, layout, dropOn);
            return;
        }
        findTargetCell(d, layout);
        layout.clearDragOutline();
        mDragTargetLayout = null;
        ItemInfo item = (ItemInfo) d.dragInfo;
        View cell = getLauncher().getDropView(d, false);
        // A view can have only one parent; addView throws IllegalStateException otherwise.
        if (cell.getParent() != null) {
            ((ViewGroup) cell.getParent()).removeView(cell);
        }
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(mTargetCell[0], mTargetCell[1],
                item.spanX, item.spanY);
        layout.addViewToCellLayout(cell, -1, (int) item.id, lp, true);
        LauncherModel.moveItem(getContext(), item, ItemInfo.CONTAINER_DESKTOP, mCurrentPage,
                mTargetCell[0], mTargetCell[1]);
        // Animates the drag view into the cell's place.
        getLauncher().getDragLayer().animateViewIntoPosition(d.dragView, cell, null, null);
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

    /**
     * The drag of a desktop or dock item has ended: with no drop the item goes back to where it
     * was; dropped elsewhere, the dock it left closes up and is saved.
     */
    @Override
    public void onDropCompleted(View target, DragObject d, boolean isFlingToDelete, boolean success) {
        ShortcutDragInfo dragInfo = mDragInfo;
        // Cleared first, so every path out leaves no stale drag behind.
        mDragInfo = null;
        mDragOutline = null;
        if (dragInfo == null) {
            return;
        }
        Hotseat hotseat = getLauncher().getHotseat();
        // Only a failed drop back onto the workspace counts as a drag without a move.
        if (!success && target == this && getLauncher().getDragController().isDragWithoutMove()) {
            // the long press alone, let go where it began: the item's popup
            getLauncher().getDragController().handleDragWithoutMove(d);
        }
        if (!success) {
            View cell = dragInfo.cell;
            if (dragInfo.container == ItemInfo.CONTAINER_HOTSEAT) {
                hotseat.restoreDraggedItem(cell, dragInfo.x);
            } else {
                CellLayout.LayoutParams lp = new CellLayout.LayoutParams(dragInfo.x, dragInfo.y,
                        dragInfo.spanX, dragInfo.spanY);
                ((CellLayout) getPageAt(dragInfo.screen)).addViewToCellLayout(cell, -1,
                        (int) dragInfo.item.id, lp, true);
                cell.setVisibility(VISIBLE);
            }
        } else if (dragInfo.container == ItemInfo.CONTAINER_HOTSEAT && target != hotseat) {
            // The dock's running animation is finished before the dock is reset.
            if (hotseat.mAnimatorSet != null) {
                hotseat.mAnimatorSet.end();
            }
            hotseat.cleanAndReset();
        }
    }

    /** An item is dragged out of the open folder: the desktop under it shows again. */
    public void onExternalDragStartedWithItem(View v) {
        getPageAt(mCurrentPage).setAlpha(1.0F);
        getLauncher().getHotseat().setAlpha(1.0F);
    }

    /** Shows or hides every item of the page shown. */
    public void setAllItemsOfCurrentPageVisibility(int visibility) {
        CellLayout page = getCurrentDropLayout();
        if (page == null) {
            return;
        }
        ShortcutAndWidgetContainer container = page.getShortcutsAndWidgets();
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(visibility);
        }
    }

    /** Scrolls to where the page will rest, until resetFinalScrollForPageChange, to measure it there. */
    public void setFinalScrollForPageChange(int page) {
        mSavedScrollX = getScrollX();
        // Moves the pages without the scroller, which also updates the wallpaper offset; callers
        // must restore the position through resetFinalScrollForPageChange.
        setScrollX(page * getWidth());
    }

    public void resetFinalScrollForPageChange(int page) {
        setScrollX(mSavedScrollX);
    }

    /** The drag that a folder started through the workspace has ended. */
    public void cleanDragInfoFromFolder() {
        mDragInfo = null;
        mDragOutline = null;
    }

    @Override
    public boolean supportsFlingToDelete() {
        return false;
    }

    @Override
    public boolean supportsAppInfoDropTarget() {
        return false;
    }

    @Override
    public boolean supportsDeleteDropTarget() {
        return false;
    }

    @Override
    public float getIntrinsicIconScaleFactor() {
        return 1.0F;
    }

    @Override
    public void onFlingToDeleteCompleted() {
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

    void setNewsPageEnabled(boolean enabled) {
        mNewsPageEnabled = enabled;
    }

    /** A right swipe of a fifth of the width on the first page opens the news page. */
    private void openNewsPageIfSwiped(float totalDx) {
        // Needs the first page and a right swipe of more than a fifth of the width; with width
        // 1080, that is more than 216 px.
        if (mNewsPageEnabled && getScrollX() == 0 && totalDx > getWidth() / 5
                && getContext() instanceof Launcher) {
            ((Launcher) getContext()).showNewsPage();
        }
    }
}
