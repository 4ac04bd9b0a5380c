/*
 * Shows a launcher folder as a centered popup whose icons are spread over pages of CellLayouts
 * held in mContentList, paged by a FolderSelectPager with a page indicator, while the same view
 * serves as drag source, drop target and drag scroller. bind fills the pages from a FolderInfo,
 * and the onAdd and onRemove callbacks keep the views in step with that model afterwards. A long
 * press on an icon removes it from its page and from the FolderInfo at once and records its cell
 * in mEmptyCell. onDragOver then schedules reorders, onDrop puts a view back at mEmptyCell, and
 * onDropCompleted clears the drag fields, repacks the pages and writes positions to LauncherModel.
 * setupContentForNumItems is the common relayout step, sizing the page list for a count and
 * repacking views in reading order, and setFolderIcon and setDragController must be called before
 * the folder is opened or closed, since those paths use both.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.text.InputType;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.CustomizeSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * One instance is registered as click and long-click listener on each icon it creates and as a
 * FolderInfo listener in bind. It is also the drag controller's scroller while attached;
 * onAttachedToWindow and onDetachedFromWindow swap the scroller and move target in and out.
 */
public class Folder extends LinearLayout
	    implements View.OnClickListener, View.OnLongClickListener,
	   	      TextView.OnEditorActionListener, FolderListener, DragScroller,
	        DropTarget, DragSource{
	
	private static final String TAG = "Launcher.Folder";
	/**
	 * Values for mState. STATE_SMALL is set by the open and close paths here, while STATE_OPEN and
	 * STATE_ANIMATING arrive only through setState. When not open, a repack leaves the dragged
	 * item out if the last drop was accepted; while animating, a removal defers the repack to
	 * onCloseComplete.
	 */
	static final int STATE_NONE = -1;
    static final int STATE_SMALL = 0;
    static final int STATE_ANIMATING = 1;
    static final int STATE_OPEN = 2;
    
    int mState = STATE_NONE;
    private int mExpandDuration;
    private int mMaterialExpandDuration;
    private int mMaterialExpandStagger;
    /**
     * Listener objects are built with this folder and handed on: the reorder one to mReorderAlarm
     * in onDragOver, the exit one to mOnExitAlarm in onDragExit, and the page-change one to the
     * pager in onFinishInflate.
     */
    AlarmListener mReorderAlarmListener = new ReorderAlarmListener(this);
    AlarmListener mOnExitAlarmListener = new OnExitAlarmListener(this);
    OnFolderPageChangeListener pageChangeListener = new FolderPageChangeListener(this);
    /**
     * Set when a removal arrives mid-animation and by completeDragExit; onCloseComplete then
     * repacks the pages for the current count and clears it.
     */
    private boolean mRearrangeOnClose = false;
    /**
     * Cache returned by getItemsInReadingOrder; callers receive this same list object, so its
     * contents change whenever it is rebuilt after mItemsInvalidated is set.
     */
    private ArrayList<View> mItemsInReadingOrder = new ArrayList<View>();
    boolean mItemsInvalidated = false;
    private boolean mDragInProgress = false;
    /**
     * Drag lifecycle flags. mDragInProgress is set when a drag starts from or into this folder and
     * cleared in onDropCompleted. mDeleteFolderOnDropCompleted is set by onCloseComplete when at
     * most one item remains mid-drag, and mItemAddedBackToSelfViaIcon is set by notifyDrop and
     * blocks that deletion.
     */
    private boolean mDeleteFolderOnDropCompleted = false;
    private boolean mSuppressFolderDeletion = false;
    private boolean mItemAddedBackToSelfViaIcon = false;
    /**
     * Fires mReorderAlarmListener 150 ms after the drag settles on a new target cell; a further
     * target change, a drag exit or a page auto-scroll cancels the pending alarm.
     */
    private Alarm mReorderAlarm = new Alarm();
    /**
     * Duration of each icon move in realTimeReorder.
     */
    private static final int REORDER_ANIMATION_DURATION = 230;
    private static final int REORDER_DELAY = 250;
    /**
     * Delay before mOnExitAlarm fires after a non-internal drag leaves the folder.
     */
    private static final int ON_EXIT_CLOSE_DELAY = 400;
    /**
     * Uninstall hand-off. deferCompleteDropAfterUninstallActivity sets mDeferDropAfterUninstall so
     * onDropCompleted stores its work in mDeferredAction, and onUninstallActivityReturned records
     * the result and runs it. mDestroyed is set once replaceFolderWithFinalItem has started.
     */
    private boolean mDeferDropAfterUninstall;
    private boolean mUninstallSuccessful;
    private boolean mDestroyed;
    
    /**
     * The item and view being dragged. onLongClick sets both, while beginExternalDrag sets only
     * the info and mIsExternalDrag tells onDrop to build a fresh view. onDrop clears the info;
     * onDropCompleted and completeDragExit clear both.
     */
    private AppInfo mCurrentDragInfo;
    private View mCurrentDragView;

    private PagerAdapter mContentAdapter;
    
    private InputMethodManager mInputMethodManager;
    
    /**
     * mTargetCell is the nearest cell under the drag center. mPreviousTargetCell lets onDragOver
     * act only on a change and is reset to -1 on entry, so the first tracked move always schedules
     * a reorder. mEmptyCell is the cell the dragged item left or reserved, where onDrop places it.
     */
    int[] mTargetCell = new int[2];
    private int[] mPreviousTargetCell = new int[2];
    int[] mEmptyCell = new int[2];

    private final LayoutInflater mInflater;
    private final IconCache mIconCache;

    /**
     * Loaded once per process by the first constructed folder and shared by all folders.
     */
    private static String sDefaultFolderName;
    private static String sHintText;

    int mIconChild;
    private Drawable mIconDrawable;
    protected Launcher mLauncher;

    int mPageCount;

    protected FolderInfo mInfo;
    
    float mIconScale;
    float mIconPaddingX;
    float mIconPaddingY;

    protected DragController mDragController;

    protected CellLayout mContent;
    int mContentHeight;
    int mContentWidth;
    int mDrawingLimit;
    int mLastDesireWidth;
    /**
     * Per-page grid; with the 3 by 4 defaults a page holds 12 items.
     */
    private int mMaxCountX;
    private int mMaxCountY;
    private int mMaxNumItems;

    
    /**
     * True only while onDrop calls mInfo.add, so onAdd does not create a second view for an item
     * whose view onDrop already placed.
     */
    boolean mSuppressOnAdd = false;

    
    /**
     * Floor in pixels for the content area width and height.
     */
    private static final int MIN_CONTENT_DIMEN = 5;

    boolean mHotSeat;
    boolean mSinglePage;

    private Rect mTempRect = new Rect();

    private boolean mIsEditingName = false;
    protected AppInfo mShortcutInfoCache = null;
    FolderIcon mFolderIcon;
    FolderEditText mFolderName;

    private float mFolderIconPivotX;
    private float mFolderIconPivotY;

    private int mAnimatorDuration = 300;
    /**
     * Pages in order; page 0 is the folder_content layout found in onFinishInflate, and later
     * pages come from addNewCellLayout.
     */
    ArrayList<CellLayout> mContentList = new ArrayList<CellLayout>();
    /**
     * Cleared by onDragEnter and onAttachedToWindow.
     */
    private boolean mDragExit=false;
    /**
     * Set by autoMoveIconByScroll; onDragOver skips target-cell tracking while it is true.
     */
    boolean mScrolling = false;
    private Animator moveAnim = null;
    /**
     * Field initializers run after the LinearLayout constructor, so getResources is usable here.
     */
    private int mPageIndicatorHeight = getResources().getDimensionPixelSize(R.dimen.page_indicator_height);
    private int mFolderNameHeight;
    private int mFolderNameContentGap;
    private boolean mIsExternalDrag;
    private Point mDisplaySize=new Point();
    /**
     * Drag coordinates at entry; onDropCompleted compares the final position with them to spot a
     * drag that barely moved.
     */
    private int startX ;
    private int startY ;
    private int mLastOrientation;
    /**
     * Default grid of 3 columns by 4 rows; the row count is written back into mMaxCountY by
     * several methods.
     */
    private int defaultCountX = 3;
    private int defaultCountY = 4;
    /**
     * The context must be a Launcher, since it is cast to one; the display size is read from its
     * window manager.
     */
    public Folder(Context context ,AttributeSet attrs) {
        super(context, attrs);
        
        LauncherApp app = LauncherApp.getInstance();
        app.getDeviceProfiles().getProfile();
        setAlwaysDrawnWithCacheEnabled(false);
        mInflater = LayoutInflater.from(context);
        mIconCache = app.getIconCache();
        
        Resources res = getResources();

        mLauncher = (Launcher) context;
        
        // 3 × 4 gives mMaxNumItems of 12.
        mMaxCountX = defaultCountX;
        mMaxCountY = defaultCountY;
        mMaxNumItems = mMaxCountX * mMaxCountY;
        
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        
        // The reveal animation runs for mAnimatorDuration (300 ms), and its stagger delay reuses
        // the configured classic expand duration.
        mExpandDuration = res.getInteger(R.integer.config_folderExpandDuration);
        mMaterialExpandDuration = mAnimatorDuration;
        mMaterialExpandStagger = mExpandDuration;

        // Only the first instance loads the shared strings.
        if (sDefaultFolderName == null) {
            sDefaultFolderName = res.getString(R.string.folder_name);
            sHintText = res.getString(R.string.folder_hint_text);
        }

        setFocusableInTouchMode(true);

        mShortcutInfoCache = new AppInfo();
        mLauncher.getWindowManager().getDefaultDisplay().getSize(mDisplaySize);
    }
    
    private Alarm mOnExitAlarm = new Alarm();
    /**
     * Item cap that also caps pages: 128 / 12 = 10 pages in integer division, so at most 120 items
     * fit, which is where isFull reports true.
     */
    private final int MAX_ITEMS_COUNT = 128;

    /**
     * Inflated with no parent, so it starts without DragLayer layout params;
     * setupContentForNumItems creates them on first use.
     */
    static Folder fromXml(Context context) {
        return (Folder) LayoutInflater.from(context).inflate(R.layout.user_folder, null);
    }

    /**
     * New pages start with a 0 by 0 grid until setupContentDimensions gives every page the real
     * size. The layout is only appended to mContentList, and adjustContentListSize then sets the
     * adapter on the pager again.
     */
    private CellLayout addNewCellLayout() {
        CellLayout layout = (CellLayout) mInflater.inflate(R.layout.user_folder_content, null);
        layout.setGridSize(0, 0);
        layout.getShortcutsAndWidgets().setMotionEventSplittingEnabled(false);
        layout.setInvertIfRtl(true);
        mContentList.add(layout);
        return layout;
    }

    /**
     * Grows or trims mContentList to exactly page entries, adding or dropping at the end. Going
     * from 2 to 4 adds two layouts and reapplies cell sizes to all pages through
     * updateFolderLayout; going from 3 to 1 drops the last two, whose views setupContentDimensions
     * has already removed.
     */
    private void adjustContentListSize(int page) {
        int listSize = mContentList.size();
        int size = Math.abs(listSize - page);
        for (int i = 0; i < size; i++) {
            if (page > listSize) {
                addNewCellLayout();
            } else {
                mContentList.remove(mContentList.size() - 1);
            }
        }
        if(page > listSize){
        	updateFolderLayout(false);
        }
        // Skips the pager reset when nothing changed. Since a single page is stored as indicator
        // max 0, a one-page folder never returns early here.
        if(size == 0 && mPageIndicator.getMax() == page)
        	return;
        for (int i = 1, len = mContentList.size(); i < len; i++) {
            mContentList.get(i).setHasChanged(true);
        }
        // Setting the adapter again makes the pager rebuild from the resized list; the indicator
        // gets max 0 for a single page and goes back to position 0.
        mFolderViewPager.setAdapter(mContentAdapter);
        mPageIndicator.setMax(page == 1 ? 0 : page);
        mPageIndicator.setCurrentPos(0);
        mPageIndicator.invalidate();
    }

	/**
	 * Does nothing unless the folder sits in a DragLayer. When BitmapProcessor.isLollipopOrAbove
	 * is false, it scales from 0.8 and alpha 0 up to full over mExpandDuration on a hardware
	 * layer. Otherwise it clips a circular reveal from the pivot, while the content and title fade
	 * in and the panel drifts back to zero translation after the stagger delay.
	 */
	public void animateOpen() {
        if (!(getParent() instanceof DragLayer))
            return;
        Animator openFolderAnim = null;
        Runnable onCompleteRunnable = null;
        if (!BitmapProcessor.isLollipopOrAbove()) {
            positionAndSizeAsIcon();
            centerAboutIcon();
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f);
            openFolderAnim = AnimatorHelper.ofPropertyValuesHolder(this, alpha, scaleX, scaleY);
            openFolderAnim.setDuration(mExpandDuration);
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            onCompleteRunnable = new OnOpenEndAction(this);
        } else {
            prepareReveal();
            centerAboutIcon();
            int width = getPaddingLeft() + getPaddingRight() + mContent.getDesiredWidth();
            int height = getFolderHeight();

            // The start offset is 7.5% of the distance from the center to the pivot, pointing away
            // from the pivot. For width 600 and pivot x 100 this gives -0.075 × (300 - 100) = -15
            // px, which the drift animates back to 0.
            float transX = -0.075f * ((width / 2) - getPivotX());
            float transY = -0.075f * ((height / 2) - getPivotY());
            setTranslationX(transX);
            setTranslationY(transY);

            PropertyValuesHolder tX = PropertyValuesHolder.ofFloat("translationX", transX, 0f);
            PropertyValuesHolder tY = PropertyValuesHolder.ofFloat("translationY", transY, 0f);

            // The radius reaches the corner farthest from the pivot: a 600 by 800 panel pivoted at
            // its center gives deltas 300 and 400 and a radius of 500.
            int maxDeltaX = (int) Math.max(Math.max(width - getPivotX(), 0), getPivotX());
            int maxDeltaY = (int) Math.max(Math.max(height - getPivotY(), 0), getPivotY());
            float radius = (float) Math.sqrt(maxDeltaX * maxDeltaX + maxDeltaY * maxDeltaY);
            
            AnimatorSet animSet = AnimatorHelper.createAnimatorSet();
            openFolderAnim = animSet;
            Animator rippleClip = AnimatorHelper.createCircularReveal(this, (int) getPivotX(), (int) getPivotY(),
                    0f, radius);
            rippleClip.setDuration(mMaterialExpandDuration);
            rippleClip.setInterpolator(new EaseOutInterpolator(100));
            mContent.setAlpha(0.0f);
            Animator contentFade = AnimatorHelper.ofFloat(mContent, "alpha", 0f, 1f);
            contentFade.setDuration(mMaterialExpandDuration);
            contentFade.setStartDelay(mMaterialExpandStagger);
            contentFade.setInterpolator(new AccelerateInterpolator(1.5f));
            mFolderName.setAlpha(0.0f);
            Animator titleFader = AnimatorHelper.ofFloat(mFolderName, "alpha", 0f, 1f);
            titleFader.setDuration(mMaterialExpandDuration);
            titleFader.setStartDelay(mMaterialExpandStagger);
            titleFader.setInterpolator(new AccelerateInterpolator(1.5f));
            Animator drift = AnimatorHelper.ofPropertyValuesHolder(this, tX, tY);
            drift.setDuration(mMaterialExpandDuration);
            drift.setStartDelay(mMaterialExpandStagger);
            drift.setInterpolator(new EaseOutInterpolator(60));
            // Each animator is added with a bare play call, so all start together and only their
            // own start delays stagger them.
            animSet.play(drift);
            animSet.play(contentFade);
            animSet.play(titleFader);
            animSet.play(rippleClip);

            // The content is drawn on a hardware layer during its fade from alpha 0;
            // OnMaterialOpenEndAction runs on completion.
            mContent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            onCompleteRunnable = new OnMaterialOpenEndAction(this);
        }
        openFolderAnim.addListener(new OpenAnimatorListener(this, onCompleteRunnable));
        openFolderAnim.start();
        // If a drag is already running, the drag controller is asked to refresh its drag position.
        if(mDragController.isDragging())
            mDragController.refreshDragPosition();
    }

    /**
     * The reveal path starts at full scale and alpha because the circular clip does the showing.
     */
    private void prepareReveal() {
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        mState = STATE_SMALL;
    }

    /**
     * Height used for the reveal: padding, the clamped content area and the name height, without
     * the name gap or page indicator that onMeasure adds.
     */
    private int getFolderHeight() {
        return getPaddingTop() + getPaddingBottom() + getContentAreaHeight() + mFolderNameHeight;
    }

    float getPivotXForIconAnimation() {
        return mFolderIconPivotX;
    }

    float getPivotYForIconAnimation() {
        return mFolderIconPivotY;
    }

    /**
     * Start pose for the scale-and-fade open, which then animates scale and alpha to 1.
     */
    private void positionAndSizeAsIcon() {
        if (!(getParent() instanceof DragLayer)) return;
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        mState = STATE_SMALL;
    }

    /**
     * Only the top-left cell of mContent is tried; no focus request is made when that cell is
     * empty.
     */
    public void setFocusOnFirstChild() {
        View firstChild = mContent.getChildAt(0, 0);
        if (firstChild != null) {
            firstChild.requestFocus();
        }
    }

    public void myshowFolderNameOutline(boolean isHighlighted) {
    	showFolderNameOutline(isHighlighted);
    }

    /**
     * Closes without animation. onCloseComplete first removes the view from its DragLayer; then
     * every item, the hotseat icons and the workspace are reset to fully shown. The parent check
     * must come first, since onCloseComplete detaches the folder.
     */
    public void animateClosed() {
        if (!(getParent() instanceof DragLayer)) return;
        onCloseComplete();
        setLayerType(View.LAYER_TYPE_NONE, null);
        mState = STATE_SMALL;
        List<View> itemViews=getItemsInReadingOrder();
        Iterator<View> iterator=itemViews.iterator();
        while(iterator.hasNext()){
        	View view=iterator.next();
        	view.setVisibility(View.VISIBLE);
        	view.setAlpha(1.0f);
        	view.setScaleX(1.0f);
        	view.setScaleY(1.0f);
        }
        
        mLauncher.getWorkspace().setVisibility(VISIBLE);
        mLauncher.getWindow().getDecorView().setBackground(null);
        
        Hotseat hotseat = mLauncher.getHotseat();
        ShortcutAndWidgetContainer iconChild = hotseat.getLayout().getShortcutsAndWidgets();
        int iconChildCount=iconChild.getChildCount();
        // Hotseat icons below full alpha get alpha 1; the others get their y reset to 0.
        for(int i=0;i<iconChildCount;i++){
        	View view=iconChild.getChildAt(i);
        	if(view.getAlpha() < 1.0f){
        		view.setAlpha(1.0f);
        	}else{
        		view.setY(0);
        	}
        }
        mLauncher.getWorkspace().setAllItemsOfCurrentPageVisibility(View.VISIBLE);
    }

    /**
     * The desired content height is clamped to the device's available height less workspace
     * padding (landscape index 0, portrait 1) and the name row, and never drops below
     * MIN_CONTENT_DIMEN.
     */
    private int getContentAreaHeight() {
        DeviceProfile grid = LauncherApp.getInstance().getDeviceProfiles().getProfile();
        Rect padding = grid.getWorkspacePadding(grid.isLandscape ? 0 : 1);
        int maxContentAreaHeight = grid.availableHeightPx -
                padding.top - padding.bottom - mFolderNameHeight;
        int height = Math.min(maxContentAreaHeight, mContent.getDesiredHeight());
        return Math.max(height, MIN_CONTENT_DIMEN);
    }

    private int getContentAreaWidth() {
        return Math.max(mContent.getDesiredWidth(), MIN_CONTENT_DIMEN);
    }

    @Override
    public boolean onLongClick(View v) {
    	// Marks the long press so that onClick ignores the click that follows it. onClick, or the
    	// end of the drag it starts, resets the flag.
    	isLongClick = true;
    	// Drags start only when the launcher allows dragging and the tag is an AppInfo; otherwise
    	// the press is still consumed by returning true.
    	if (mLauncher.isDraggingEnabled()) {
			Object tag = v.getTag();
			if (tag instanceof AppInfo) {
				AppInfo item = (AppInfo) tag;
				// Outside touch mode the long press is not consumed, and isLongClick stays set
				// until the next click clears it.
				if (!v.isInTouchMode()) {
					return false;
				}
				// The workspace is told about the item before startDrag, which gets this folder as
				// drag source.
				mLauncher.getWorkspace().onExternalDragStartedWithItem(v);

				ShortcutDragInfo dragInfo = new ShortcutDragInfo(v, item);
				dragInfo.cell = v;
				dragInfo.x= item.cellX;
				dragInfo.y= item.cellY;
				dragInfo.container= item.container;
				dragInfo.screen= item.screen;
				dragInfo.spanX= item.spanX;
				dragInfo.spanY= item.spanY;
				mLauncher.getWorkspace().startDrag(dragInfo, this);
				
				TextView textView = (TextView) v;
				mIconDrawable = textView.getCompoundDrawables()[1];
				mCurrentDragInfo =(AppInfo) v.getTag();
				// The vacated cell becomes mEmptyCell for reorders and onDrop. mCurrentDragInfo is
				// set before mInfo.remove, so that onRemove, if called for this item, skips
				// removing a view and collapsing the folder.
				mEmptyCell[0] = item.cellX;
				mEmptyCell[1] = item.cellY;
				
				mCurrentDragView = v;
				// The view leaves its page now, so getItemCount no longer counts it during the
				// drag; onDrop adds the same view back.
				mContent.removeView(mCurrentDragView);
				mInfo.remove(mCurrentDragInfo);
				mDragInProgress = true;
				mItemAddedBackToSelfViaIcon = false;
			}
		}
        return true;
    }
    
    private boolean isLongClick = false;
    /**
     * Page 0 gets the same setup as pages from addNewCellLayout and is listed first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        mContent = (CellLayout) findViewById(R.id.folder_content);
        mContent.setGridSize(0, 0);
        mContent.getShortcutsAndWidgets().setMotionEventSplittingEnabled(false);
        mContent.setInvertIfRtl(true);
        mContentList.add(mContent);
        mFolderName = (FolderEditText) findViewById(R.id.folder_name);
        mFolderName.setFolder(this);
        mFolderName.setCustomSelectionActionModeCallback(new SelectionCallback(this));
        mFolderName.setCutomListener(new NameEditListener(this));
        mContentAdapter=new FolderPagerAdapter(this);
        mFolderViewPager=(FolderSelectPager)findViewById(R.id.folder_view_pager);
        // A limit of 40 exceeds the 10-page maximum, so the pager keeps every page instantiated.
        mFolderViewPager.setOffscreenPageLimit(40);
        mFolderViewPager.setAdapter(mContentAdapter);
        mFolderViewPager.setOnPageChangeListener(pageChangeListener);
        
        // Clicks on the pager itself have no tag, which onClick treats as a request to close the
        // folder.
        mFolderViewPager.setOnClickListener(this);
        mPageIndicator = (PageIndicatorView) findViewById(R.id.folder_page_indicator);
        mPageIndicator.setNeedLine(false);
        // We find out how tall the text view wants to be (it is set to wrap_content), so that
        // we can allocate the appropriate amount of space for it.
        mFolderName.measure(0,0);
        mFolderNameHeight = mFolderName.getMeasuredHeight();
        mFolderNameContentGap = getResources().getDimensionPixelSize(R.dimen.folder_name_content_gap);
        mFolderName.setOnEditorActionListener(this);
        // Keeps the existing input type and adds no-suggestions and word capitalization for the
        // name.
        mFolderName.setInputType(mFolderName.getInputType() |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                        InputType.TYPE_TEXT_FLAG_CAP_WORDS
        );
        this.showFolderNameOutline(false);
        // Sizes page 0 with the normal cell dimensions; later pages get sizes when
        // adjustContentListSize grows the list.
        updateFolderLayout(false);
        mLastOrientation = getResources().getConfiguration().orientation;
        
    }
    
    /**
     * Both branches use mMaxCountX columns and defaultCountY rows; the small variant also uses
     * smaller cells and adds top and bottom padding. Width counts one cell more than the columns:
     * cells of 80 with gaps of 10 and no padding give 4 × 80 + 2 × 10 = 340. Height counts 0.6 of
     * an extra row: cells of 100 with gaps of 10 give 4.6 × 100 + 30 = 490.
     */
    private void updateFolderLayout(boolean smallCells){
    	Resources res = getResources();
    	  int folderCellWidth = 0;
    	  int folderCellHeight = 0;
    	  int folderCellWidthGap = 0;
    	  int folderCellHeightGap = 0;
    	  int paddingLeft = 0;
    	  int paddingTop = 0;
    	  int paddingBottom = 0;
    	  int paddingRight = 0;
    	  int countX ;
    	  int countY ;
         if(!smallCells){
        	 folderCellWidth = res.getDimensionPixelSize(R.dimen.folder_cell_width);
        	 folderCellHeight = res.getDimensionPixelSize(R.dimen.folder_cell_height);
        	 folderCellWidthGap = res.getDimensionPixelSize(R.dimen.folder_cell_width_gap);
        	 folderCellHeightGap = res.getDimensionPixelSize(R.dimen.folder_cell_height_gap);
        	 paddingLeft = mContent.getPaddingLeft();
        	 paddingRight = mContent.getPaddingRight();
        	 countX = mMaxCountX;
        	 countY = defaultCountY;
         }else{
        	 folderCellWidth = res.getDimensionPixelSize(R.dimen.folder_cell_width_small);
        	 folderCellHeight = res.getDimensionPixelSize(R.dimen.folder_cell_height_small);
        	 folderCellWidthGap = res.getDimensionPixelSize(R.dimen.folder_cell_width_gap_small);
        	 folderCellHeightGap = res.getDimensionPixelSize(R.dimen.folder_cell_height_gap_small);
        	 paddingLeft = mContent.getPaddingLeft();
        	 paddingTop = res.getDimensionPixelSize(R.dimen.folder_cell_layout_top_padding);
        	 paddingRight = mContent.getPaddingRight();
        	 paddingBottom = res.getDimensionPixelSize(R.dimen.folder_cell_layout_bottom_padding);
        	 countX = mMaxCountX;
        	 countY = defaultCountY;
         }
         mContentWidth = (countX + 1) * folderCellWidth
				+ ((countX-1)*folderCellWidthGap) + paddingLeft + paddingRight; 
		mContentHeight =(int)( (countY + 0.6) * folderCellHeight
				+ ((countY-1)*folderCellHeightGap) + paddingTop + paddingBottom);
		// Applied to every page currently in mContentList, so pages must be added before this
		// runs.
		for(CellLayout layout:mContentList){
			layout.setCellSize(folderCellWidth, folderCellHeight, folderCellWidthGap,folderCellHeightGap,true);
			layout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}
    }
    

    /**
     * Removing the outline also drops focus from the name field.
     */
    private void showFolderNameOutline(boolean isHighlighted) {
        if (isHighlighted) {
            mFolderName.setBackgroundResource(R.drawable.bg_folder_name);
        } else {
            mFolderName.setBackground(null);
            mFolderName.clearFocus();
        }
    }
    /**
     * Sets the layout params' size from the desired content plus name and gap, then centers on the
     * screen. On a 1080 by 1920 screen a 600 by 1000 folder lands at x 240 and y 460, and in
     * landscape x still uses 1080. The layout params must already be DragLayer params.
     */
    private void centerAboutIcon() {
        DragLayer.LayoutParams lp = (DragLayer.LayoutParams) getLayoutParams();
        int width = getPaddingLeft() + getPaddingRight() + mContent.getDesiredWidth();
        int height = getPaddingTop() + getPaddingBottom() + mContent.getDesiredHeight() + mFolderNameHeight+mFolderNameContentGap;

        DragLayer dragLayer = (DragLayer) mLauncher.findViewById(R.id.drag_layer);
        dragLayer.getDescendantRectRelativeToSelf(mFolderIcon, mTempRect);
        int folderIconLeft = mTempRect.left;
        int folderIconWidth = mTempRect.width();
        int folderIconTop = mTempRect.top;
        int folderIconHeight = mTempRect.height();
        int currentPage=mLauncher.getWorkspace().getCurrentPage();
        
        CellLayout cellLayout=(CellLayout)mLauncher.getWorkspace().getChildAt(currentPage);
       if(cellLayout!=null){
    		mLauncher.getWorkspace().setFinalScrollForPageChange(currentPage);

        	dragLayer.getDescendantRectRelativeToSelf(cellLayout.getShortcutsAndWidgets(), new Rect());
    		mLauncher.getWorkspace().resetFinalScrollForPageChange(currentPage);
        }
        
        // onMeasure later overwrites this size and position from mContentWidth and mContentHeight,
        // so these values hold only until the next measure pass.
        lp.width = width;
        lp.height = height;
        int screenWidth=getResources().getDisplayMetrics().widthPixels;
        int screenHeight=getResources().getDisplayMetrics().heightPixels;
        // Center on the screen using the short side for x and the long side for y.
        lp.x=((screenWidth>screenHeight?screenHeight:screenWidth)-width)/2;
        lp.y=((screenWidth<=screenHeight?screenHeight:screenWidth)-height)/2;
    }
    
    /**
     * Returns the center of the drag region in the same coordinates as x and y: x 500, offset 40
     * and region width 120 give 500 - 40 + 60 = 520. A non-null recycle array is filled and
     * returned instead of a new one.
     */
    private float[] getDragViewVisualCenter(int x, int y, int xOffset, int yOffset,
            DragView dragView, float[] recycle) {
        float res[];
        if (recycle == null) {
            res = new float[2];
        } else {
            res = recycle;
        }

        res[0] = x - xOffset + dragView.getDragRegion().width() / 2;
        res[1] = y - yOffset + dragView.getDragRegion().height() / 2;
        return res;
    }
    
    boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * A click that follows a long press is ignored. A tagless pager click closes the folder, and
     * an icon click goes to the launcher.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
    	if(!isLongClick){
	        if(tag == null && v instanceof FolderSelectPager){
	        	mLauncher.closeFolder();
	        }
	        if (tag instanceof AppInfo) {
	            mLauncher.onClick(v);
	        }
    	}
        isLongClick = false;
    }

    public boolean isEditingName() {
        return mIsEditingName;
    }

    public void startEditingFolderName() {
        mIsEditingName = true;
    }

    /**
     * Hides the soft keyboard, then saves the name with a commit announcement.
     */
    public void dismissEditingName() {
        mInputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        doneEditingFolderName(true);
    }

    /**
     * The title is saved, passed to listeners and persisted whatever commit is; commit only
     * decides the accessibility announcement. The text is taken as typed, including an empty
     * string.
     */
    public void doneEditingFolderName(boolean commit) {
        mFolderName.setHint(sHintText);
        String newTitle = mFolderName.getText().toString();

        mInfo.title = newTitle;
        for (int i = 0; i < mInfo.listeners.size(); i++) {
            mInfo.listeners.get(i).onTitleChanged(newTitle);
        }
        LauncherModel.updateFolder(mLauncher,mInfo);

        if (commit) {
            sendCustomAccessibilityEvent(
                    AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
                    String.format(getContext().getString(R.string.rename_folder_commit_message),
                            newTitle));
        }

        // Clear the selection by moving it to the start of the text
        this.requestFocus();
        Selection.setSelection(mFolderName.getText(), 0, 0);
        mIsEditingName = false;
        
    }
    
    /**
     * With null contents only mInfo is set: no views are made and no listener is added. Pages are
     * sized for the stored count first, so placeInReadingOrder reads a real column count from
     * mContent instead of the initial 0.
     */
    void bind(FolderInfo info) {
    	mInfo = info;
    	ArrayList<AppInfo> children = info.contents;
    	if(children == null){
    		return;
    	}
    	
    	ArrayList<AppInfo> itemsNotAdded = new ArrayList<AppInfo>();
    	setupContentForNumItems(children.size());
    	placeInReadingOrder(children);
    	int count = 0;
    	for (int i = 0; i < children.size(); i++) {
            AppInfo item = children.get(i);
            View v = createAndAddShortcut(item);
            if(v == null){
            	itemsNotAdded.add(item);
            } else {
            	count++;
            }
        }
    	
    	// Relayout with the number of items actually placed.
    	setupContentForNumItems(count);
        // These removals happen before addListener, so onRemove is not called for them; each is
        // saved through LauncherModel.
        for(AppInfo item : itemsNotAdded){
        	mInfo.remove(item);
        	LauncherModel.saveItem(mLauncher, item);
        }
        mItemsInvalidated=true;
        updateTextViewFocus();
        mInfo.addListener(this);
        // A title equal to the default name is shown from the string resource instead of the
        // stored text.
        if(!sDefaultFolderName.contentEquals(mInfo.title)) {
            mFolderName.setText(mInfo.title);
        } else {
            mFolderName.setText(R.string.folder_name);
        }
        updateItemLocationsInDatabase();
        // Posted, so the completion action runs after the current message on the icon's thread.
        mFolderIcon.post(new BindCompleteAction(this));
    }
    
    public ArrayList<View> getItemsInReadingOrder() {
        return getItemsInReadingOrder(true);
    }
    
    /**
     * Walks pages in order, each one row by row from top to bottom and left to right. The dragged
     * item is left out only when includeCurrentDragItem is false and the last drop was accepted.
     * The same cached list is returned until mItemsInvalidated is set again.
     */
    public ArrayList<View> getItemsInReadingOrder(boolean includeCurrentDragItem) {
        if (mItemsInvalidated) {
            mItemsInReadingOrder.clear();
            for(int n=0,len=mContentList.size();n<len;n++){
            	CellLayout content=mContentList.get(n);
                for (int j = 0; j < content.getCountY(); j++) {
                    for (int i = 0; i < content.getCountX(); i++) {
                        View v = content.getChildAt(i, j);
                        if (v != null) {
                            if (((AppInfo) v.getTag()) != mCurrentDragInfo ||
                                    includeCurrentDragItem || !mDropAccepted) {
                                mItemsInReadingOrder.add(v);
                            }
                        }
                    }
                }
            }
            mItemsInvalidated = false;
        }
        return mItemsInReadingOrder;
    }
    
    /**
     * Ignored after a drag exit; otherwise it shows the previous page and slides one of that
     * page's icons.
     */
    @Override
    public void scrollLeft(){
    	if(!mDragExit){
    		int i=mFolderViewPager.getCurrentItem();
    	    if(i>0){
    	    	switchToPage(i-1);
    	    	autoMoveIconByScroll(i,i-1);
    	    }
    	}
    }
    
    /**
     * Same as scrollLeft toward the next page, bounded by the adapter's page count.
     */
    @Override
    public void scrollRight(){
    	if(!mDragExit){
    		int i=mFolderViewPager.getCurrentItem();
    		if(i<mFolderViewPager.getAdapter().getCount()-1){
    			switchToPage(i+1);
    			autoMoveIconByScroll(i,i+1);
    		}
    	}
    }

    /**
     * Always reports that the scroll area was entered; onExitScrollArea always reports false.
     */
    @Override
    public boolean onEnterScrollArea(int x, int y, int direction) {
    	return true;
    }

    @Override
    public boolean onExitScrollArea() {
        return false;
    }
    

    /**
     * call this when you  drag into the folder to move the icons.
     * @param fromPage
     * @param toPage
     */
    private void autoMoveIconByScroll(int fromPage,int toPage){
    	// mScrolling stops onDragOver from retargeting while the icon animation runs; any earlier
    	// move animation is cancelled first.
    	mScrolling=true;
    	cancelMoveAnimation();
    	CellLayout fromLayout=null;
    	CellLayout toLayout=null;
    	fromLayout = mContentList.get(fromPage);
    	toLayout = mContentList.get(toPage);
   		View view=null;
    	// Going back, the last occupied cell of the target page, found by scanning from the bottom
    	// right, slides right until its left edge is 100 px past the screen width. Going forward,
    	// the first occupied cell slides to translationX -300.
    	if(fromPage>toPage){
    		for(int j=toLayout.getCountY()-1;j>=0;j--){
    			for(int i=toLayout.getCountX()-1;i>=0;i--){
    				view=toLayout.getChildAt(i, j);
    				if(view!=null){
			    		moveAnim=ObjectAnimator.ofFloat(view,"translationX",this.getResources().getDisplayMetrics().widthPixels-view.getX()+100);
			    		break;
			    	}
				}
    			if(view!=null){
    				break;
    			}
    		}
    	}else{
    		outForLoop:for(int j=0;j<toLayout.getCountY();j++){
    			for(int i=0;i<toLayout.getCountX();i++){
    				view=toLayout.getChildAt(i, j);
    				if(view!=null){
			    		moveAnim=ObjectAnimator.ofFloat(view,"translationX",-300);
			    		break outForLoop;
			    	}
				}
    		}
    	}
    	
    	// With no icon on the target page nothing is animated. Otherwise a pending reorder is
    	// cancelled, and ReorderAnimationListener gets the view, both pages and the item info.
    	if(view!=null){
    		ItemInfo info=(ItemInfo)view.getTag();
            mReorderAlarm.cancelAlarm();
            moveAnim.addListener(new ReorderAnimationListener(this,view,toLayout,info,fromLayout));
    		moveAnim.setDuration(300);
	        moveAnim.start();
    	}
    }

    /**
     * Cancels only a move animation that has started.
     */
    void cancelMoveAnimation() {
    	if (moveAnim != null && moveAnim.isStarted()) {
			moveAnim.cancel();
    	}
    }

    /**
     * Entering highlights the pager as a drop area, arms first-move detection and cancels a
     * pending exit close, so the folder stays open.
     */
    @Override
    public void onDragEnter(DragObject dragObject) {
    	if( dragObject!=null){
    		startX = dragObject.x;
    		startY = dragObject.y;
    	}
    	
    	mFolderViewPager.setBackgroundResource(R.drawable.folder_drag_area);
        mPreviousTargetCell[0] = -1;
        mPreviousTargetCell[1] = -1;
        mOnExitAlarm.cancelAlarm();
        mDragExit = false;
        AppLog.debug(TAG, "onDragEnter");
    }

    @Override
    public void onDragOver(DragObject dragObject) {
        AppLog.debug(TAG, "onDragOver");
        // While mScrolling is set, the drag is not tracked. The drag center is shifted up by the
        // name row and gap so that it maps into the content grid.
        if(!mScrolling){
	        final float[] r = getDragViewVisualCenter(dragObject.x, dragObject.y-getFolderNamePadding(),
					dragObject.xOffset, dragObject.yOffset, dragObject.dragView,
					null);
	        mTargetCell = mContent.findNearestArea((int) r[0], (int) r[1], 1, 1,
	                mTargetCell);
	        // RTL mirrors the column: with 3 columns, column 0 becomes 2.
	        if(isLayoutRtl()){
				mTargetCell[0] = mContent.getCountX()-mTargetCell[0]-1;
			}
	        // Each change restarts a 150 ms reorder alarm, so only a target held that long
	        // triggers a reorder.
	        if (mTargetCell[0] != mPreviousTargetCell[0]
	          		|| mTargetCell[1] != mPreviousTargetCell[1]) {
	            mReorderAlarm.cancelAlarm();
	            mReorderAlarm.setOnAlarmListener(mReorderAlarmListener);
	            mReorderAlarm.setAlarm(150);
	            mPreviousTargetCell[0] = mTargetCell[0];
	            mPreviousTargetCell[1] = mTargetCell[1];
	        }
        }
    }

    @Override
    public void onDragExit(DragObject dragObject) {
        AppLog.debug(TAG, "onDragExit");
    	// Only non-internal drags arm the 400 ms close alarm; onDragEnter cancels it if the drag
    	// comes back.
    	if(!dragObject.internal){
    		mOnExitAlarm.setOnAlarmListener(mOnExitAlarmListener);
    		mOnExitAlarm.setAlarm(ON_EXIT_CLOSE_DELAY);
    	}
    	cancelMoveAnimation();
    	mReorderAlarm.cancelAlarm();
    	// This blocks scrollLeft and scrollRight until the drag enters again.
    	mDragExit=true;
    	
    }

    @Override
	public boolean acceptDrop(DragObject dragObject) {
		// dragInfo must be an ItemInfo for the cast to succeed.
		ItemInfo info = (ItemInfo) dragObject.dragInfo;
		final int itemType = info.itemType;
		// Only apps and shortcuts are accepted, and nothing is accepted once the pages are full.
		return (itemType == ItemInfo.ITEM_TYPE_APPLICATION || itemType == ItemInfo.ITEM_TYPE_SHORTCUT) && !isFull();
	}

	@Override
    public void onDrop(DragObject dragObject) {
        AppLog.debug(TAG, "onDrop");
        
        // finishDropAnimation is created only for drags coming from outside both the workspace and
        // folders.
        final ExitDragRunnable finishDropAnimation = dragObject.dragSource != mLauncher.getWorkspace() && !(dragObject.dragSource instanceof Folder) ? 
        		new ExitDragRunnable(this):null;
        View v;
        
        // External drags get their cell from beginExternalDrag, are moved into this folder on
        // screen 0 in the model and get a new view. Internal drags put back the same view, with
        // the cell written to both the item and its layout params, and it is re-added to mContent.
        if (mIsExternalDrag) {
            // Move internal data & database record to the folder
            mCurrentDragInfo.cellX = mEmptyCell[0];
            mCurrentDragInfo.cellY = mEmptyCell[1];
            LauncherModel.moveItem(mLauncher, mCurrentDragInfo, mInfo.id,
                    0, mCurrentDragInfo.cellX, mCurrentDragInfo.cellY);	
            if (dragObject.dragSource != this) {	
                updateItemLocationsInDatabaseBatch();	
            }
            mIsExternalDrag = false;
            v = createAndAddShortcut( mCurrentDragInfo);
        } else {
            v = mCurrentDragView;
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            mCurrentDragInfo.cellX = lp.cellX = mEmptyCell[0];
            mCurrentDragInfo.cellY = lp.cellY = mEmptyCell[1];
            mContent.addViewToCellLayout(v, -1, (int)mCurrentDragInfo.id, lp, true);
        }

        if (dragObject.dragView.hasDrawn()) {
            // Temporarily reset the scale of this folder, so that the icon scales correctly
            // to its destination.
            float childScaleX = getScaleX();
            float childScaleY = getScaleY();
            setScaleX(1.0f);
            setScaleY(1.0f);
            mLauncher.getDragLayer().animateViewIntoPosition(dragObject.dragView, v, finishDropAnimation, null);
            // Finished w/ scaling. Restore back to previous values.
            setScaleX(childScaleX);
            setScaleY(childScaleY);
        } else {	
            // Without animation, show the view manually
            dragObject.showDragView = false;
            v.setVisibility(View.VISIBLE);
        }
        
        // The relayout counts the re-added view; the add that follows then updates only the model.
        mItemsInvalidated = true;
        setupContentDimensions(getItemCount());
        mSuppressOnAdd = true;	
        
        mInfo.add(mCurrentDragInfo);
        mSuppressOnAdd = false;
        mCurrentDragInfo = null;
        
    }

    
    /**
     * With 12 items per page, the limit is 128 / 12 × 12 = 120 items, the most that 10 pages hold.
     */
    public boolean isFull() {
    	Log.e("dev_folder","isFull() getItemCount()=="+getItemCount()+",MAX_ITEMS_COUNT=="+MAX_ITEMS_COUNT);
        return getItemCount() >= MAX_ITEMS_COUNT / getMaxItemsCountPerPage() * getMaxItemsCountPerPage();
    }

    /**
     * Our own measuring of the contents.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is content plus padding, and height also adds the name row, name gap and page
        // indicator. The layout params get that size, with the name top margin added to the
        // height, and are centered in the drag layer and lifted by the name gap: a 1080-wide drag
        // layer and a 600-wide folder give x 240.
        DragLayer parent = mLauncher.getDragLayer();
        DragLayer.LayoutParams lp = (DragLayer.LayoutParams) getLayoutParams();
        
        int folderWidth = mContentWidth + getPaddingLeft()
                + getPaddingRight();
        int folderHeight = mContentHeight + mFolderNameHeight + getPaddingTop()
                + getPaddingBottom() + mFolderNameContentGap+mPageIndicatorHeight;
        lp.width = folderWidth;
        lp.height = getResources().getDimensionPixelSize(R.dimen.folder_name_margin_top) + folderHeight;
        lp.x = (parent.getWidth() - folderWidth) / 2;
        lp.y = (parent.getHeight() - folderHeight) / 2-mFolderNameContentGap;

        int contentWidth = mContentWidth;
        int contentHeight = mContentHeight;
        mFolderViewPager.measure(
                MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));

        mPageIndicator.measure(
                MeasureSpec.makeMeasureSpec(folderWidth, MeasureSpec.AT_MOST ),
                MeasureSpec.makeMeasureSpec(mPageIndicatorHeight, MeasureSpec.AT_MOST));
        // The name field is as wide as the content less one folder cell.
        mFolderName.measure(
                MeasureSpec.makeMeasureSpec(contentWidth - getResources().getDimensionPixelSize(R.dimen.folder_cell_width), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mFolderNameHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(folderWidth, folderHeight);
    }

    /**
     * @return the FolderInfo object associated with this folder
     */
    FolderInfo getInfo() {
        return mInfo;
    }

    @Override
    public void onFlingToDelete(DragObject dragObject, int x, int y, PointF vec) {
        // Do nothing
    }

    @Override
    public void onFlingToDeleteCompleted() {
        // Do nothing
    }

    @Override
    public void onAdd(AppInfo item) {
        // Items without a valid place (negative container or cell) take the first free cell on any
        // page; if there is none, one more slot is laid out and the search repeated. With 12 items
        // filling page 0, the relayout for 13 makes 2 pages and the item gets page 1, cell (0, 0).
        // Other items go through insertItem, which shifts the items after them.
        mItemsInvalidated = true;

        if (!mSuppressOnAdd) {
            if (item.container < 0 || item.cellX < 0 || item.cellY < 0) {
                // Item has no valid position, so find the first free cell.
                if(!findAndSetEmptyCells(item)) {
                	setupContentForNumItems(getItemCount() + 1);
                	findAndSetEmptyCells(item);
                }
                createAndAddShortcut(item);
                LauncherModel.moveItem(mLauncher, item, mInfo.id,
                		item.screen, item.cellX, item.cellY);
            } else {	
                insertItem(item);	
            }
        }
    }

    @Override
    public void onRemove(AppInfo item) {
        // Ignores the dragged item, whose view onLongClick already removed. Otherwise the view is
        // removed from the page named by item.screen, and while animating the repack waits for
        // close. At one item or fewer, the folder is replaced by its last item.
        mItemsInvalidated = true;
        if(item != mCurrentDragInfo){
	        View v = getViewForInfo(item);
	        mDestroyed = false;
	        mContentList.get(item.screen).removeView(v);
	        if(mState == STATE_ANIMATING){
	            mRearrangeOnClose = true;
	        } else {
	            setupContentForNumItems(getItemCount());
	        }
	        if (getItemCount() <= 1) {
	            replaceFolderWithFinalItem();
	        }
        }
    }

    @Override
    public void onTitleChanged(CharSequence title) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch, so none reaches views behind the open folder.
        return true;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled.
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dismissEditingName();
            result = true;
        }
        return result;
    }
    
    @Override
	protected void onAttachedToWindow() {
		// mContent is reset to the first page each time the folder is attached; while attached,
		// the folder is the drag scroller and the pager is the move target.
		mContent = mContentList.get(0);
		mContent.setLayerType(LAYER_TYPE_NONE, null);
		super.onAttachedToWindow();
        mLauncher.getDragController().setDragScroller(this);
        mLauncher.getDragController().setMoveTarget(mFolderViewPager);
        mDragExit=false;
	}

    @Override
    protected void onDetachedFromWindow() {
        // Restores the workspace as drag scroller and the drag layer as move target, and ends name
        // editing.
        super.onDetachedFromWindow();
        mIsEditingName = false;
        mLauncher.getDragController().setDragScroller(mLauncher.getWorkspace());
        mLauncher.getDragController().setMoveTarget(mLauncher.getDragLayer());
    }

    public void onCloseComplete() {
        // Detaches from the DragLayer, stops being a drop target and returns focus to the folder
        // icon. A repack deferred during animation runs now. If at most one item is left while a
        // drag from this folder is running, deletion waits for onDropCompleted.
        AppLog.error(TAG, "onCloseComplete()", null);
        DragLayer parent = (DragLayer) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        mDragController.removeDropTarget(this);
        mLauncher.getDragLayer().clearAnimatedView();
        clearFocus();
        mFolderIcon.requestFocus();
        if (mRearrangeOnClose) {
            setupContentForNumItems(getItemCount());
            mRearrangeOnClose = false;
        }
        if (getItemCount() <= 1) {
            AppLog.error(TAG, "!mDragInProgress:" + !mDragInProgress
                    + ",!mSuppressFolderDeletion:" + !mSuppressFolderDeletion, null);
            if (mDragInProgress) {
                mDeleteFolderOnDropCompleted = true;
            }
        }
        mSuppressFolderDeletion = false;
    }


    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returns true without populating, so neither this view nor its children add text to
        // accessibility events.
        return true;
    }

    /**
     * Returns 3 × 4 = 12 with the defaults, writing defaultCountY back into mMaxCountY on each
     * call.
     */
    private int getMaxItemsCountPerPage(){
    	mMaxCountY = defaultCountY;
    	return mMaxCountX * mMaxCountY;
    }
    
    private void setupContentForNumItems(int count) {
    	setupContentDimensions(count);

        // A folder made by fromXml has no layout params yet, so custom-position DragLayer params
        // are created for centerAboutIcon to cast and fill.
        DragLayer.LayoutParams lp = (DragLayer.LayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new DragLayer.LayoutParams(0, 0);
            lp.customPosition = true;
            setLayoutParams(lp);
        }
        centerAboutIcon();
    }

    /**
     * Compares [x, y] pairs row first: (2, 1) is after (0, 1), and (0, 2) is after (2, 1). Equal
     * cells are not greater.
     */
    boolean readingOrderGreaterThan(int[] v1, int[] v2) {
        if (v1[1] > v2[1] || (v1[1] == v2[1] && v1[0] > v2[0])) {
            return true;
        } else {
            return false;
        }
    }

    private void setupContentDimensions(int count) {
        int pageCount = 0;

        // A count of 0 or less leaves the pages untouched.
        if (count <= 0) {
            return;
        }

        // The list is taken before views are stripped, because rebuilding the cache after removal
        // would find nothing; a longer list raises count.
        ArrayList<View> list = getItemsInReadingOrder(mState == STATE_OPEN);
        if(list.size() != count){
        	count = Math.max(list.size(), count);
        }
        for(CellLayout content : mContentList){
        	content.removeAllViews();
        }

        // Work out how many pages the folder needs for these items.
        pageCount = count / getMaxItemsCountPerPage() + (count % getMaxItemsCountPerPage() == 0 ? 0 : 1);
        // Rounds up and caps: 25 items give 2 + 1 = 3 pages, and the cap is 128 / 12 = 10 pages.
        pageCount = pageCount <= MAX_ITEMS_COUNT / getMaxItemsCountPerPage() ? pageCount : MAX_ITEMS_COUNT / getMaxItemsCountPerPage();
        
        adjustContentListSize(pageCount);
    	mMaxCountY = defaultCountY;
    	
    	// Every page, new or old, gets the full grid size before arrangeChildren fills it.
    	for(int i = mContentList.size() - 1; i >= 0; i--){
    		mContentList.get(i).setGridSize(mMaxCountX, mMaxCountY);
    	}
        
        arrangeChildren(list);
    }
    
    /**
     * Packs views in list order into the first vacant cell CellLayout reports on the current page,
     * moving to the next page after every 12, so item 12 opens page 1. Only items whose page or
     * cell changed are written to LauncherModel, and the cache is marked stale at the end.
     */
    private void arrangeChildren(ArrayList<View> list) {
        int[] vacant = new int[2];
        if (list == null) {
            list = getItemsInReadingOrder(mState == STATE_OPEN);
        }
        for(CellLayout layout : mContentList){
        	layout.removeAllViews();
        }
        int page = 0;
        CellLayout cellLayout = mContentList.get(page);
        for (int i = 0; i < list.size(); i++) {
        	if(i > 0 && i % getMaxItemsCountPerPage() == 0){
        		page++;
        		cellLayout = mContentList.get(page);
        	}
            View v = list.get(i);
            cellLayout.getVacantCell(vacant, 1, 1);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            lp.cellX = vacant[0];
            lp.cellY = vacant[1];
            ItemInfo info = (ItemInfo) v.getTag();
            if (info.screen != page || info.cellX != vacant[0] || info.cellY != vacant[1]) {
                info.screen = page;
                info.cellX = vacant[0];
                info.cellY = vacant[1];
                LauncherModel.moveItem(mLauncher, info, mInfo.id, page, info.cellX, info.cellY);
            }
            cellLayout.addViewToCellLayout(v, -1, (int) info.id, lp, true);
        }
        mItemsInvalidated = true;
    }
    
    /**
     * Shifts each icon between the empty cell and the target one step toward the empty cell, in
     * reading order, so that the gap ends at the target. Each successful move makes the moved
     * icon's old cell the new empty cell. In 3 columns with empty (0, 0) and target (2, 0), (1, 0)
     * moves to (0, 0) and then (2, 0) moves to (1, 0), leaving (2, 0) empty. Only mContent is
     * affected, and empty is updated in place.
     */
    final void realTimeReorder(int[] empty,int[] target){
    	int startX ;
		int startY ;
		int endX ;
		int delay = 0;
		float delayAmount = 30;
		int duration = REORDER_ANIMATION_DURATION;
		if (readingOrderGreaterThan(target, empty)) {
			// The forward case starts just after the empty cell, on the next row when the empty
			// cell is in the last column.
			startY = empty[0] >= mContent.getCountX() - 1 ? empty[1] + 1 : empty[1];
			for (int y = startY; y <= target[1]; y++) {
				startX = y == empty[1] ? empty[0] + 1 : 0;
				endX = y < target[1] ? mContent.getCountX() - 1 : target[0];
				for (int x = startX; x <= endX; x++) {
					View v=mContent.getChildAt(x, y);
					if(mContent.animateChildToPosition(v,
	                      empty[0], empty[1], duration, delay , true, true)){
						empty[0] = x;
						empty[1] = y;
						// The stagger grows by a shrinking step; delay is an int, so += truncates:
						// 0, 30, 57, 81.
						delay += delayAmount;
						delayAmount *= 0.9;
					}
				}
			}
		}else{
			// The backward case starts just before the empty cell, on the previous row when the
			// empty cell is in column 0, and walks right to left.
			startY = empty[0] == 0 ? empty[1] - 1 : empty[1];
			for (int y = startY; y >= target[1]; y--) {
				startX = y == empty[1] ? empty[0] - 1 : mContent.getCountX() - 1;
				endX = y > target[1] ? 0 : target[0];
				for (int x = startX; x >= endX; x--) {
					View v=mContent.getChildAt(x, y);
					if(mContent.animateChildToPosition(v,
	                      empty[0], empty[1], duration, delay, true, true)){
						empty[0] = x;
						empty[1] = y;
						delay += delayAmount;
						delayAmount *= 0.9;
					}
				}
			}
		}	
    }


    
    final void sendCustomAccessibilityEvent(int type, String text) {
        AccessibilityManager accessibilityManager = (AccessibilityManager)
                getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Sends only when accessibility is enabled; the event is filled from this view and carries
        // text as its added text.
        if (accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(type);
            onInitializeAccessibilityEvent(event);
            event.getText().add(text);
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }
    
    /**
     * Sorts items with a column count of one more than the largest stored cellX, then renumbers
     * them densely using mContent's columns and 12 items per page. With 3 columns, item 14 lands
     * on page 1 at x (14 - 12) % 3 = 2, y 0. mContent must already have its grid, or the column
     * count is 0.
     */
    private void placeInReadingOrder(ArrayList<AppInfo> items) {
        int maxX = 0;
        int countX = 0;
        for (int i = 0; i < items.size(); i++) {
        	AppInfo item = items.get(i);
            if (item.cellX > maxX) {
                maxX = item.cellX;
            }
        }
        countX = maxX + 1;
        Collections.sort(items, new ReadingOrderComparator(this,countX));
        int page = 0;
        countX = mContent.getCountX();
        int itemsPerPage=getMaxItemsCountPerPage();
        for (int i = 0; i < items.size(); i++) {
        	page=i/itemsPerPage;
            int x = (i-page*itemsPerPage) % countX;
            int y = (i-page*itemsPerPage) / countX;
            AppInfo item = items.get(i);
            item.screen = page;
            item.cellX = x;
            item.cellY = y;
        }
    }

    public FolderIcon getmFolderIcon() {
        return mFolderIcon;
    }


    /**
     * Marks a drop back onto this folder's own icon during its drag, which stops onDropCompleted
     * from deleting the folder.
     */
    public void notifyDrop() {
        if (mDragInProgress) {
            mItemAddedBackToSelfViaIcon = true;
        }
    }

    /**
     * Records the uninstall result and runs the drop completion that onDropCompleted deferred, if
     * any.
     */
    public void onUninstallActivityReturned(boolean success) {
        mDeferDropAfterUninstall = false;
        mUninstallSuccessful = success;
        if (mDeferredAction != null) {
            mDeferredAction.run();
        }
    }

    public void deferCompleteDropAfterUninstallActivity() {
        mDeferDropAfterUninstall = true;
    }


    @Override
    public void getHitRectRelativeToDragLayer(Rect outRect) {
        // getHitRect is relative to the parent, which is the DragLayer while the folder is open.
        getHitRect(outRect);
    }

    public void getLocationInDragLayer(int[] loc) {
        mLauncher.getDragLayer().getLocationInDragLayer(this, loc);
    }


    /**
     * Indexes by child order within a page, not by cell: position 13 maps to page 1, child 1.
     */
    public View getItemAt(int pos){
    	CellLayout cellLayout = mContentList.get(pos / getMaxItemsCountPerPage());
    	return cellLayout.getShortcutsAndWidgets().getChildAt(pos% getMaxItemsCountPerPage());
    }

    /**
     * Counts views on every page, so a view pulled out for a drag is not counted.
     */
    public int getItemCount() {
        int count = 0;
        for (CellLayout layout : mContentList) {
            count = layout.getShortcutsAndWidgets().getChildCount() + count;
        }
        return count;
    }

    public CellLayout getContent() {
    	return mContent;
    }

    /**
     * Matches by identity on the view tag across all pages, and returns null when no view holds
     * item.
     */
    public View getViewForInfo(AppInfo item) {
        for (int j = 0; j < mContentList.size(); j++) {
        	CellLayout content=mContentList.get(j);
        	for (int y = 0; y < content.getCountY(); y++) {
                for (int x = 0; x < content.getCountX(); x++) {
                	View v = content.getChildAt(x, y);
                	Log.d("Launcher.Folder", "trace--->getViewForInfo i " +x+" j "+y+" v "+v);
                    if (v != null && v.getTag() == item) {
                        return v;
                    }
                }
			}
		}
        return null;
    }

    @Override
    public float getIntrinsicIconScaleFactor() {
        return 1f;
    }
    
    /**
     * Adds each item in reading order at its own cell but with the folder's screen; the update
     * variant below uses each item's own screen.
     */
    public void addItemLocationsInDatabase() {
        ArrayList<View> list = getItemsInReadingOrder();
        for (int i = 0; i < list.size(); i++) {
            View v = list.get(i);
            ItemInfo info = (ItemInfo) v.getTag();
            LauncherModel.addItemToDatabase(mLauncher,info, mInfo.id,
            		mInfo.screen, info.cellX, info.cellY);
        }
    }
    
    private void updateItemLocationsInDatabase() {
        ArrayList<View> list = getItemsInReadingOrder();
        for (int i = 0; i < list.size(); i++) {
            View v = list.get(i);
            ItemInfo info = (ItemInfo) v.getTag();
            LauncherModel.updateItemLocation(mLauncher,info, mInfo.id,
            		info.screen, info.cellX, info.cellY);
        }
    }
    

    /**
     * Writes the same reading-order list in a single LauncherModel call with the folder's id and
     * screen.
     */
    private void updateItemLocationsInDatabaseBatch() {
        ArrayList<View> list = getItemsInReadingOrder();
        ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
        for (int i = 0; i < list.size(); i++) {
            View v = list.get(i);
            ItemInfo info = (ItemInfo) v.getTag();
            items.add(info);
        }
        LauncherModel.updateItemsInDatabase(mLauncher, items, mInfo.id, mInfo.screen);
    }

    private void setContent(CellLayout newContent) {
        mContent = newContent;
    }

    /**
     * Tries pages in order and writes the first free cell for the item's span into it; returns
     * false with the item unchanged when every page is full.
     */
    protected boolean findAndSetEmptyCells(AppInfo item) {
    	int [] emptyCell = new int[2];
    	for(int i = 0;i< mContentList.size();i++){
    		CellLayout content = mContentList.get(i);
    		if (content.findCellForSpan(emptyCell, item.spanX, item.spanY)) {
                item.screen = i;
                item.cellX = emptyCell[0];
                item.cellY = emptyCell[1];
                return true;
            }
    	}
        return false;
    }
    
    protected View createAndAddShortcut(AppInfo item) {
        // Inflated with the folder as parent only to get layout params.
        BubbleTextView textView = (BubbleTextView) mInflater.inflate(
                                R.layout.icon_user, this, false);
        textView.applyFromShortcutInfo(item, mIconCache,false);
        textView.setTag(item);
        LauncherApp app = LauncherApp.getInstance();
        DeviceProfile grid = app.getDeviceProfiles().getProfile();
        textView.setCompoundDrawablePadding(grid.iconDrawablePaddingPx);
        CustomizeSettings.getInstance();
        textView.setTextColor(CustomizeSettings.getIconTextColor());
        textView.setTextVisibility(ConfigStore.isShowIconText());
        CellLayout.LayoutParams lp = null;
        
        textView.setOnClickListener(this);
        textView.setOnLongClickListener(this);
        
        // A page index beyond the list, an occupied cell or a cell outside the page grid makes the
        // stored place unusable; the page check comes first, so the others never index past
        // mContentList. Such items move to the first free cell, or null is returned when there is
        // none.
        if(item.screen >= mContentList.size()
        		|| (mContentList.get(item.screen).getChildAt(item.cellX, item.cellY) != null )
        		||(item.cellX<0||item.cellY<0||item.cellX>=mContentList.get(item.screen).getCountX()||item.cellY>=mContentList.get(item.screen).getCountY())){
            Log.e(TAG, "Folder order not properly persisted during bind,the item is" +item.toString());
            if (!findAndSetEmptyCells(item)) {
               return null;
            }
        }

        lp = new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
        textView.setOnKeyListener(new FolderKeyListener());
        
        mContentList.get(item.screen).addViewToCellLayout(textView, -1, (int)item.id, lp, true);

        return textView;
    }
    
    /**
     * Inserts an item at its position and shifts the items from that position onwards by one.
     * @param item
     */
    private void insertItem(AppInfo item){
        // One more slot is laid out first, so an item pushed past the last page has a page to go
        // to.
        setupContentForNumItems(getItemCount() + 1);
        int countX=mContent.getCountX();
        int countY=mContent.getCountY();
        // The linear slot is page × 12 + row × 3 + column with the default grid, so page 0, cell
        // (1, 1) is slot 4.
        int insertPosition=item.screen*countX*countY+item.cellY*countX+item.cellX;
        View old;
        int itemsPerPage=getMaxItemsCountPerPage();
		for(AppInfo info: mInfo.contents){
			int position=info.screen*countX*countY+info.cellY*countX+info.cellX;
			if(info==item){
				createAndAddShortcut(info);
			}else{
				// Items before the insert slot stay put, and every other item moves one slot on:
				// slot 4 becomes 5 at (2, 1), and slot 11 becomes 12, which is page 1 at (0, 0).
				if (position < insertPosition && (position != insertPosition || item.equals(info))) {
					continue;
				}
				old=mContentList.get(info.screen).getChildAt(info.cellX, info.cellY);
				mContentList.get(info.screen).removeView(old);
				info.screen=(position+1)/itemsPerPage;
				info.cellX=((position+1)%itemsPerPage)%countX;
				info.cellY=((position+1)%itemsPerPage)/countX;
				if(old==null){
					Log.e(TAG, "the view of "+info.title+"should not be null,but now is null");
					createAndAddShortcut(info);
				}else{
					CellLayout.LayoutParams lp = new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY);
					mContentList.get(info.screen).addViewToCellLayout(old, -1, (int)info.id, lp, true);
				}
			}
			// Every item that is not skipped, including the inserted one, is written to
			// LauncherModel.
			LauncherModel.moveItem(mLauncher, info, mInfo.id, info.screen, info.cellX, info.cellY);
		}
    }
    
    public void hideItem(AppInfo item){
    	// item must have a view in this folder, because getViewForInfo returns null otherwise.
    	View view = getViewForInfo(item);
    	view.setVisibility(View.INVISIBLE);
    }
    
    public void showItem(AppInfo item){
    	View view = getViewForInfo(item);
    	view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isLayoutRtl() {
        return (getLayoutDirection() == LAYOUT_DIRECTION_RTL);
    }

    @Override
    public boolean supportsDeleteDropTarget() {
        return true;
    }
    @Override
    public boolean supportsAppInfoDropTarget() {
        return true;
    }
    @Override
	public boolean supportsFlingToDelete() {
		return true;
	}
    
    @Override
	public boolean isDropEnabled() {
		return true;
	}

    @Override
    public void onItemsChanged() {
        updateTextViewFocus();
    }

    private void updateTextViewFocus() {
        // Points all four focus directions of the name field at the last item's view, when there
        // is one.
        View lastChild = getItemAt(getItemCount()-1);
        if (lastChild != null) {
        	mFolderName.setNextFocusDownId(lastChild.getId());
        	mFolderName.setNextFocusRightId(lastChild.getId());
        	mFolderName.setNextFocusLeftId(lastChild.getId());
        	mFolderName.setNextFocusUpId(lastChild.getId());
        }
        
    }
    
    public View getEditTextRegion() {
        return mFolderName;
    }

    public void completeDragExit() {
    	// Closes the folder and clears the drag state after an exit drag; the repack is left for
    	// onCloseComplete through mRearrangeOnClose.
    	mLauncher.closeFolder();
        mLauncher.onDragExitComplete();
        mCurrentDragInfo = null;
        mCurrentDragView = null;
        mSuppressOnAdd = false;

        mRearrangeOnClose = true;
        mIsExternalDrag = false;
    }

    /**
     * When a first item exists, the folder icon plays its destroy animation and then runs
     * ReplaceFolderAction; otherwise that action runs at once. mDestroyed is set after either
     * path.
     */
    final void replaceFolderWithFinalItem() {
        Runnable onCompleteRunnable = new ReplaceFolderAction(this);

        View child = getItemAt(0);
            if (child != null) {
                mFolderIcon.performDestroyAnimation(child,onCompleteRunnable);
            } else {
                onCompleteRunnable.run();
        }

        mDestroyed = true;
    }
    
    /**
     * Vertical offset of the content grid below the name row.
     */
    public int getFolderNamePadding() {
		return mFolderNameHeight+mFolderNameContentGap;
	}
    
    /**
     * Lays out room for one more item, reserves the first free cell as mEmptyCell and marks the
     * drag as external, so onDrop builds a new view there.
     */
    public void beginExternalDrag(AppInfo item) {
        setupContentForNumItems(getItemCount() + 1);
        findAndSetEmptyCells(item);
        mCurrentDragInfo = item;
        mEmptyCell[0] = item.cellX;
        mEmptyCell[1] = item.cellY;
        mIsExternalDrag = true;
        mDragInProgress = true;
    }

    void setFolderIcon(FolderIcon icon) {
        mFolderIcon = icon;
    }

	/**
	 * Unlike doneEditingFolderName, this does not notify title listeners; a title equal to the
	 * default name again shows from the string resource.
	 */
	void updateFolderName(CharSequence text) {
		mItemsInvalidated=true;
		updateTextViewFocus();
		mInfo.title = text;
		if(!sDefaultFolderName.contentEquals(mInfo.title)) {
            mFolderName.setText(mInfo.title);
        } else {
            mFolderName.setText(R.string.folder_name);
        }
		LauncherModel.updateFolder(mLauncher,mInfo);
    }

    boolean mSupportCardIcon;
    PageIndicatorView mPageIndicator;

    /**
     * Result of the last completed drop; getItemsInReadingOrder uses it to decide whether to leave
     * out the dragged item.
     */
    private boolean mDropAccepted = false;

    public void setDragController(DragController dragController){
    	mDragController=dragController;
    }
    
    private FolderSelectPager mFolderViewPager;

	@Override
	public void onDropCompleted(View target, DragObject d, boolean isFlingToDelete, boolean success) {
        AppLog.error(TAG, "onDropCompleted", null);
		// A drop within 10 px of the entry point on both axes, for example entry (200, 300) and
		// drop (205, 296), is handed to handleDragWithoutMove, except for hotseat items.
		if((d!=null)&&(Math.abs(startX - d.x) < 10)&&(Math.abs(startY - d.y) < 10)){
			ItemInfo dragInfo = (ItemInfo)d.dragInfo;
			AppLog.info(TAG, dragInfo!=null?"container="+dragInfo.container:"...");
			if(dragInfo!=null && ItemInfo.CONTAINER_HOTSEAT != dragInfo.container){
				LauncherApp.getInstance().dragController.handleDragWithoutMove(d);
			}
		}
		// Removes the drag highlights from the pager and the indicator.
		mFolderViewPager.setBackgroundDrawable(null);
		mPageIndicator.setBackgroundDrawable(null);
        AppLog.debug(TAG, "onDropCompleted");
		mDropAccepted = success;
		mLauncher.onFolderDropCompleted(this);

        // While an uninstall is pending, the rest of this method is stored and runs later from
        // onUninstallActivityReturned.
        if (mDeferDropAfterUninstall) {
            Log.d(TAG, "Deferred handling drop because waiting for uninstall.");
            mDeferredAction = new DeferredDropAction(this, target, d, isFlingToDelete, success);

        } else {
            // With a deferred action, the drop counts only if the uninstall also succeeded.
            boolean successfulDrop =
                    success && (mDeferredAction == null || mUninstallSuccessful);
            AppLog.error(TAG, "successfulDrop:"+successfulDrop, null);
            if (successfulDrop) {
            	AppLog.error(TAG, "mDeleteFolderOnDropCompleted:"+mDeleteFolderOnDropCompleted, null);
            	AppLog.error(TAG, "IS2222:"+!mItemAddedBackToSelfViaIcon, null);
            	AppLog.error(TAG, "IS2333:"+(target != this), null);
                // A folder left with one item is replaced by it. A folder marked for deletion in
                // onCloseComplete is replaced only if the item went to another target and did not
                // come back through the icon.
                if (getItemCount() == 1) {
                	replaceFolderWithFinalItem();
                } else if (mDeleteFolderOnDropCompleted && !mItemAddedBackToSelfViaIcon && target != this) {
                	replaceFolderWithFinalItem();
                }
            } else {
            	// Drop failed, refresh the folder icon.
                setupContentForNumItems(getItemCount());
            	mFolderIcon.onDrop(d);
            }
            AppLog.error(TAG, "target != this:"+(target != this), null);
            // If the exit close alarm is still pending and the item went elsewhere, the exit
            // completes now, and a failed drop keeps the folder from being deleted.
            if(target != this && mOnExitAlarm.alarmPending()){
            	mOnExitAlarm.cancelAlarm();
            	if(!successfulDrop){
            		mSuppressFolderDeletion = true;
            	}
            	completeDragExit();
            }

            // The drag state is reset, positions are saved and the pages are repacked for the
            // final count.
            mDeleteFolderOnDropCompleted = false;
            mDragInProgress = false;
            mItemAddedBackToSelfViaIcon = false;
            mCurrentDragInfo = null;
            mCurrentDragView = null;
            mSuppressOnAdd = false;
            updateItemLocationsInDatabaseBatch();
            setupContentForNumItems(getItemCount());
            mLauncher.getWorkspace().cleanDragInfoFromFolder();
        }
        // The long press that started this drag is followed by no click.
        isLongClick = false;
    }
	Runnable mDeferredAction;
    
    /**
     * Switches pages with smooth scrolling.
     */
    public void switchToPage(int itemIndex){
    	mFolderViewPager.setCurrentItem(itemIndex,true);
    }
    
    public void switchToPage(int itemIndex,boolean islinear) {
    	mFolderViewPager.setCurrentItem(itemIndex,islinear);
	}

    public int getState(){
    	return mState;
    }

    /**
     * STATE_OPEN and STATE_ANIMATING are assigned in this class only through this setter.
     */
    public void setState(int state) {
        mState = state;
    }
}
