package com.valsavik.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.Window;

import com.valsavik.launcher.agganimal.AggAnimalView;
import com.eldatix.news.fragment.NewsLibScreenFragment;
import com.eldatix.news.listener.OnBackLeftScreenListener;
import com.eldatix.news.listener.OnNewsListItemClickListener;
import com.valsavik.launcher.activity.SettingCustomClockStyleActivity;
import com.valsavik.launcher.activity.SettingCustomSerachStyleActivity;
import com.valsavik.launcher.aggwidget.AggWidget;
import com.valsavik.launcher.aggwidget.AggWidgetsManager;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.events.ThemeChangeEvent;
import com.valsavik.launcher.model.NewsStatus;
import com.valsavik.launcher.support.HiddenAppManager;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.UpgradeManager;
import com.valsavik.launcher.views.FolderPopupDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * The home screen: pages of app icons over the dock.
 */
public class Launcher extends Activity implements View.OnClickListener, View.OnLongClickListener,
        OnBackLeftScreenListener, OnNewsListItemClickListener {
    private static final String TAG = "Launcher";
    /**
     * One minute in milliseconds between pet ticks.
     */
    private static final long PET_TICK = 60 * 1000;

    private DragLayer mDragLayer;
    private Workspace mWorkspace;
    private Hotseat mHotseat;
    private WorkspacePageIndicator mPageIndicator;

    /** Installs and uninstalls: the desktop, the dock, folders and the hidden apps follow. */
    private final BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An app update sends a removal and an addition, both flagged EXTRA_REPLACING.
            // Skipping both keeps the app's items in place.
            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                return;
            }
            // The data is a package: URI, and its scheme-specific part is the package name.
            String packageName = intent.getData().getSchemeSpecificPart();
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                LauncherApp.getInstance().getModel().addPackage(context, packageName);
            } else {
                LauncherApp.getInstance().getModel().removePackage(context, packageName);
                HiddenAppManager.getInstance().removeUninstalledItem(packageName);
            }
            // Every change rebuilds all the views from the model.
            bindItems();
        }
    };

    // The desktop pet: the launcher hands it the battery level, the screen coming on and a clock
    // tick each minute (creep and sleep after its idle times, return after a short hide).
    private AggAnimalView mAggAnimalView;
    private final Handler mPetHandler = new Handler();

    private final Runnable mPetTick = new Runnable() {
        @Override
        public void run() {
            mAggAnimalView.dealWithCreepSleep();
            mAggAnimalView.dealWithHide();
            // Reposts itself, so ticks run each minute until stopPet removes the callback.
            mPetHandler.postDelayed(this, PET_TICK);
        }
    };

    private final BroadcastReceiver mPetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The battery broadcast is sticky, so the current level arrives as soon as the
            // receiver is registered.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                mAggAnimalView.dealWithBatteryMessage(intent);
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mAggAnimalView.dealWithPetShowMessage();
            }
        }
    };

    private NewsLibScreenFragment mNewsFragment;

    private DragController mDragController;
    private GestureControllerHandler mGestureHandler;
    private FolderAnimationController mFolderAnimationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LauncherApp app = LauncherApp.getInstance();
        // Other classes reach the launcher and workspace through the app. onDestroy clears these
        // only while they still point at this instance.
        app.launcher = this;
        setContentView(R.layout.launcher);
        mDragLayer = (DragLayer) findViewById(R.id.drag_layer);
        mWorkspace = (Workspace) findViewById(R.id.workspace);
        mHotseat = (Hotseat) findViewById(R.id.hotseat);
        mPageIndicator = (WorkspacePageIndicator) findViewById(R.id.page_indicator);
        app.workspace = mWorkspace;
        showBaibianWallpaper();
        // Needs the workspace and dock looked up above, and must run before bindItems builds the
        // views they drag.
        setupDrag();
        bindItems();
        // From here on, theme and news events reach the onEventMainThread methods on the main
        // thread.
        EventBus.getDefault().register(this);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI; without this scheme the filter matches none of
        // them.
        packages.addDataScheme("package");
        registerReceiver(mPackageReceiver, packages);
        // Sets mAggAnimalView, which onResume uses right after onCreate.
        startPet();
        // the silent update check: on Wi-Fi a newer version is fetched, then offered ready to install
        UpgradeManager.getInstance(this).checkUpgrade(false);
        setupNewsPage(ConfigStore.isShowNews());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings and themes ask for the labels, their colour, the grid and the page indicator to
        // be shown anew.
        if (PrefsUtils.getBoolean("agg_refresh_hide_app_title", false)) {
            // The flag is cleared before rebinding, so the request is acted on once.
            PrefsUtils.putBoolean("agg_refresh_hide_app_title", false);
            bindItems();
        }
        mAggAnimalView.dealWithPetShowMessage();
        mAggAnimalView.dealWithPetSwitchVisiable();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mPackageReceiver);
        stopPet();
        LauncherApp app = LauncherApp.getInstance();
        // Another instance may have set these since; only this instance's are cleared.
        if (app.launcher == this) {
            app.launcher = null;
            app.workspace = null;
        }
        super.onDestroy();
    }

    public void onEventMainThread(ThemeChangeEvent event) {
        // The flush comes first, so bindItems fetches the icons in the new theme.
        LauncherApp.getInstance().getIconCache().flush();
        bindItems();
    }

    /**
     * Puts the model's items on the workspace pages and the dock.
     */
    void bindItems() {
        LauncherApp app = LauncherApp.getInstance();
        DeviceProfile profile = app.getDeviceProfiles().getProfile();
        ArrayList<ItemInfo> items = app.getModel().loadWorkspace(this);
        // Every page and dock view is dropped and rebuilt from the model.
        mWorkspace.removeAllViews();
        mWorkspace.setGridSize(profile.numColumns, profile.numRows);
        CellLayout dock = mHotseat.getLayout();
        dock.removeAllViews();
        for (ItemInfo item : items) {
            boolean inDock = item.container == ItemInfo.CONTAINER_HOTSEAT;
            CellLayout layout;
            if (inDock) {
                layout = dock;
            } else {
                // Pages are added up to the item's screen. An item on screen 2 with no pages yet
                // creates pages 0, 1 and 2.
                while (mWorkspace.getPageCount() <= item.screen) {
                    mWorkspace.addPage();
                }
                layout = (CellLayout) mWorkspace.getPageAt(item.screen);
            }
            // Dock labels follow their own hidden setting; desktop labels follow the icon-text
            // setting.
            View view = createItemView(item, inDock ? !ConfigStore.isHotseatTitleHidden() : ConfigStore.isShowIconText());
            // Items with no view are left out: a widget the manager gives no view, or an item that
            // is neither a folder nor an app.
            if (view == null) {
                continue;
            }
            CellLayout.LayoutParams lp = new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
            // The item id, cast to int, is the view id. A taken cell is logged and the item left
            // out.
            if (!layout.addViewToCellLayout(view, -1, (int) item.id, lp, true)) {
                AppLog.info(TAG, "no room for " + item);
            }
        }
        // There is always at least one page, even with no items.
        if (mWorkspace.getPageCount() == 0) {
            mWorkspace.addPage();
        }
        // A current page past the rebuilt pages falls back to the first.
        if (mWorkspace.getCurrentPage() >= mWorkspace.getPageCount()) {
            mWorkspace.setCurrentPage(0);
        }
        mPageIndicator.bind(mWorkspace);
        // Last, once the dock's cells hold their views, since the cache takes its order from them.
        mHotseat.resetViewCache();
    }

    View createItemView(ItemInfo item, boolean showLabel) {
        if (AggWidgetsManager.isWidgetType(item.itemType)) {
            // A widget item must be an AppInfo, or this cast throws.
            AggWidget widget = AggWidgetsManager.getInstance().addWidget(item.itemType, mWorkspace, (AppInfo) item);
            return widget != null ? widget.getView() : null;
        }
        if (item instanceof FolderInfo) {
            return FolderIcon.fromXml(this, (FolderInfo) item);
        }
        if (!(item instanceof AppInfo)) {
            return null;
        }
        BubbleTextView view = (BubbleTextView) getLayoutInflater().inflate(R.layout.application, null, false);
        view.applyFromShortcutInfo((AppInfo) item, LauncherApp.getInstance().getIconCache(), false);
        view.setTextVisibility(showLabel);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        view.setOnKeyListener(new LauncherKeyListener());
        return view;
    }

    /** Starts the tapped item's app, or opens the tapped folder. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Folder icons are handled before their tag is looked at.
        if (v instanceof FolderIcon) {
            openFolder((FolderIcon) v);
            return;
        }
        if (tag instanceof AppInfo && ((AppInfo) tag).getIntent() != null) {
            try {
                startActivity(((AppInfo) tag).getIntent());
            } catch (ActivityNotFoundException e) {
                AppLog.error(TAG, "cannot start " + tag, e);
            }
        }
    }

    /** Starts dragging the long-pressed item of the desktop or the dock. */
    @Override
    public boolean onLongClick(View v) {
        // Only app items drag, and only in touch mode. Returning false leaves the long press
        // unhandled.
        if (!isDraggingEnabled() || !(v.getTag() instanceof AppInfo) || !v.isInTouchMode()) {
            return false;
        }
        AppInfo item = (AppInfo) v.getTag();
        ShortcutDragInfo dragInfo = new ShortcutDragInfo(v, item);
        // The item's place travels with the drag.
        dragInfo.x = item.cellX;
        dragInfo.y = item.cellY;
        dragInfo.container = item.container;
        dragInfo.screen = item.screen;
        dragInfo.spanX = item.spanX;
        dragInfo.spanY = item.spanY;
        mWorkspace.startDrag(dragInfo, mWorkspace);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The home screen stays; an open folder closes.
        closeFolder();
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    private void startPet() {
        mAggAnimalView = (AggAnimalView) findViewById(R.id.mAggAnimalView);
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(mPetReceiver, filter);
        // The first tick comes after a minute; mPetTick then reposts itself.
        mPetHandler.postDelayed(mPetTick, PET_TICK);
    }

    private void stopPet() {
        // The tick runs on the main thread, so once it is removed here none runs after onDestroy.
        mPetHandler.removeCallbacks(mPetTick);
        unregisterReceiver(mPetReceiver);
    }

    public AggAnimalView getAggAnimalView() {
        return mAggAnimalView;
    }

    /** The advanced settings' news switch. */
    public void onEventMainThread(NewsStatus event) {
        setupNewsPage(event.getStatus());
    }

    /** Adds the news page behind the desktop while the switch is on, and takes it away when off. */
    void setupNewsPage(boolean show) {
        if (show && mNewsFragment == null) {
            // Built only once; a repeated event with the switch on changes nothing.
            mNewsFragment = new NewsLibScreenFragment(getApplicationContext(), this);
            // both before the fragment's onActivityCreated, which hands them to its pages
            mNewsFragment.setOnNewsListItemClickListener(this);
            mNewsFragment.setOnBackLeftScreenListener(this);
            // commitAllowingStateLoss lets the event arrive after the activity's state was saved
            // without throwing.
            getFragmentManager().beginTransaction().add(R.id.news_page, mNewsFragment).commitAllowingStateLoss();
        } else if (!show && mNewsFragment != null) {
            // Hidden before removal, so the desktop goes back to page 0.
            hideNewsPage();
            getFragmentManager().beginTransaction().remove(mNewsFragment).commitAllowingStateLoss();
            mNewsFragment = null;
        }
        // The workspace is told in every case, even when the fragment already matched the switch.
        mWorkspace.setNewsPageEnabled(show);
    }

    public boolean isNewsPageShown() {
        return findViewById(R.id.news_page).getVisibility() == View.VISIBLE;
    }

    /** Slides the news page in from the left (a right swipe on the first desktop page). */
    public void showNewsPage() {
        View page = findViewById(R.id.news_page);
        // Needs the fragment added. The visibility check keeps a repeated call from replaying the
        // animation.
        if (mNewsFragment != null && page.getVisibility() != View.VISIBLE) {
            page.setVisibility(View.VISIBLE);
            page.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_left));
        }
    }

    /** Slides the news page out to the left, over the desktop's first page. */
    public void hideNewsPage() {
        View page = findViewById(R.id.news_page);
        if (page.getVisibility() == View.VISIBLE) {
            page.setVisibility(View.GONE);
            page.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
            // The desktop shows from its first page, next to the news page.
            mWorkspace.setCurrentPage(0);
        }
    }

    /** A left swipe past the last channel: back to the desktop on the right. */
    @Override
    public void onBackToLeft() {
        hideNewsPage();
    }

    /** A right swipe on the first channel: the news page is the leftmost screen, so it stays. */
    @Override
    public void onBackToRight() {
    }

    @Override
    public void onNewsListItemClick() {
        AppLog.info(TAG, "news item opened");
    }

    /** "百变" (tile 1020): the desktop takes the next of the built-in wallpapers. */
    public void startBaibian() {
        TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
        // Steps the saved index and wraps. With 5 wallpapers it goes -1, 0, 1 … 4 and then back to
        // 0.
        PrefsUtils.putInt("baibian_wallpaper_index", (PrefsUtils.getInt("baibian_wallpaper_index", -1) + 1) % wallpapers.length());
        wallpapers.recycle();
        showBaibianWallpaper();
    }

    /** Shows the wallpaper last chosen with the "百变" tile, if any, behind the desktop. */
    private void showBaibianWallpaper() {
        // -1 means none was chosen, and the window keeps its theme background.
        int index = PrefsUtils.getInt("baibian_wallpaper_index", -1);
        if (index >= 0) {
            TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
            getWindow().setBackgroundDrawable(wallpapers.getDrawable(index));
            // The TypedArray is recycled once the drawable has been taken.
            wallpapers.recycle();
        }
    }

    /** The drag layer hands its touches to the drag controller, which drops on the workspace and the dock. */
    private void setupDrag() {
        mDragController = new DragController(this);
        // Shared through the app, so other classes reach the same controller.
        LauncherApp.getInstance().dragController = mDragController;
        mDragLayer.setup(mDragController);
        mWorkspace.setup(mDragController);
        mDragController.setDragScroller(mWorkspace);
        mDragController.setMoveTarget(mWorkspace);
        // The workspace and dock take drops all the time; a folder is added as a target when it
        // opens.
        mDragController.addDropTarget(mWorkspace);
        mDragController.addDropTarget(mHotseat);
        mGestureHandler = new GestureControllerHandler(this);
        mFolderAnimationController = new FolderAnimationController(this);
    }

    public DragController getDragController() {
        return mDragController;
    }

    /**
     * A drag that ended where it began, the long press alone, opens the item's popup: its icon
     * with "uninstall" and "cancel", or a widget's style picker.
     */
    void showItemPopup(DropTarget.DragObject d) {
        ItemInfo item = (ItemInfo) d.dragInfo;
        // the clock's and the search bar's own popups are their style pickers
        if (item.itemType == 1018) {
            SettingCustomClockStyleActivity.start(this);
            return;
        }
        if (item.itemType == 1019) {
            SettingCustomSerachStyleActivity.start(this);
            return;
        }
        // Items with no component, such as folders, get no popup.
        if (!(item instanceof AppInfo) || ((AppInfo) item).getComponentName() == null) {
            return;
        }
        final AppInfo app = (AppInfo) item;
        final FolderPopupDialog popup = new FolderPopupDialog(this);
        Bitmap icon = LauncherApp.getInstance().getIconCache().getIcon(app);
        if (icon != null) {
            // A mutable ARGB_8888 copy; the cached bitmap itself is not handed to the popup.
            popup.setIcon(icon.copy(Bitmap.Config.ARGB_8888, true), null);
        }
        popup.setPrimaryButton(getString(R.string.uninstall), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // ACTION_DELETE with a package: URI asks the system to uninstall that package.
                Intent uninstall = new Intent(Intent.ACTION_DELETE,
                        Uri.fromParts("package", app.getComponentName().getPackageName(), null));
                startActivity(uninstall);
            }
        });
        popup.setSecondaryButton(getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        popup.show();
    }

    GestureControllerHandler getGestureHandler() {
        return mGestureHandler;
    }

    /** The model loads on the main thread before the items are shown, so they can always be dragged. */
    public boolean isDraggingEnabled() {
        return true;
    }

    /**
     * The view that shows a dropped item in the dock or on the desktop: the dragged view itself, or
     * a new one for an item that comes from elsewhere; its label follows the place's setting.
     */
    View getDropView(DropTarget.DragObject d, boolean inDock) {
        boolean showLabel = inDock ? !ConfigStore.isHotseatTitleHidden() : ConfigStore.isShowIconText();
        View cell = mWorkspace.getDragCell(d);
        // No dragged view for this item, so a new view is built from its info.
        if (cell == null) {
            cell = createItemView((ItemInfo) d.dragInfo, showLabel);
        } else if (cell instanceof BubbleTextView) {
            ((BubbleTextView) cell).setTextVisibility(showLabel);
        }
        return cell;
    }

    /** The folder open over the desktop, or null. */
    Folder getOpenFolder() {
        // openFolder refuses a second folder, so the first one found is the only one.
        for (int i = 0; i < mDragLayer.getChildCount(); i++) {
            if (mDragLayer.getChildAt(i) instanceof Folder) {
                return (Folder) mDragLayer.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the folder over the desktop, where it takes drops while it is open. */
    void openFolder(FolderIcon icon) {
        Folder folder = icon.getFolder();
        // A folder already shown, or any other open folder, stops the call, so folders never
        // stack.
        if (folder.getParent() != null || getOpenFolder() != null) {
            return;
        }
        mDragLayer.addView(folder);
        mDragController.addDropTarget(folder);
        mFolderAnimationController.openFolder(folder);
    }

    /** Closes the open folder, if any, back into its icon. */
    public void closeFolder() {
        Folder folder = getOpenFolder();
        if (folder != null) {
            // A name being edited is dismissed before the close animation.
            if (folder.isEditingName()) {
                folder.dismissEditingName();
            }
            mFolderAnimationController.closeFolder(folder);
        }
    }

    /** A drag left the folder, which closed: the target under the drag is found anew. */
    public void onDragExitComplete() {
        mDragController.refreshDragPosition();
    }

    /** A drag from the folder ended: while the folder stays open, the desktop behind it hides again. */
    public void onFolderDropCompleted(Folder folder) {
        // Only while the folder is still attached and open; a folder that is closing leaves the
        // desktop as it is.
        if (folder.getParent() != null && folder.getState() == Folder.STATE_OPEN) {
            // Alpha 0 hides the current page and the dock but keeps them laid out.
            mWorkspace.getPageAt(mWorkspace.getCurrentPage()).setAlpha(0.0F);
            mHotseat.setAlpha(0.0F);
        }
    }

    public View getSearchBar() {
        return findViewById(R.id.search_drop_target_bar);
    }

    public int getCurrentWorkspaceScreen() {
        return mWorkspace.getCurrentPage();
    }
}
