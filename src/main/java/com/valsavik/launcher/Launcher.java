package com.valsavik.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.events.ThemeChangeEvent;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.views.FolderPopupDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * The home screen: pages of app icons over the dock.
 */
public class Launcher extends Activity implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = "Launcher";

    private DragLayer mDragLayer;
    private Workspace mWorkspace;
    private Hotseat mHotseat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LauncherApp app = LauncherApp.getInstance();
        app.launcher = this;
        setContentView(R.layout.launcher);
        mDragLayer = (DragLayer) findViewById(R.id.drag_layer);
        mWorkspace = (Workspace) findViewById(R.id.workspace);
        mHotseat = (Hotseat) findViewById(R.id.hotseat);
        app.workspace = mWorkspace;
        setupDrag();
        bindItems();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings and themes ask for the labels, their colour and the grid to be shown anew.
        if (PrefsUtils.getBoolean("agg_refresh_hide_app_title", false)) {
            PrefsUtils.putBoolean("agg_refresh_hide_app_title", false);
            bindItems();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        LauncherApp app = LauncherApp.getInstance();
        if (app.launcher == this) {
            app.launcher = null;
            app.workspace = null;
        }
        super.onDestroy();
    }

    public void onEventMainThread(ThemeChangeEvent event) {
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
                while (mWorkspace.getPageCount() <= item.screen) {
                    mWorkspace.addPage();
                }
                layout = (CellLayout) mWorkspace.getPageAt(item.screen);
            }
            View view = createItemView(item, inDock ? !ConfigStore.isHotseatTitleHidden() : ConfigStore.isShowIconText());
            if (view == null) {
                continue;
            }
            CellLayout.LayoutParams lp = new CellLayout.LayoutParams(item.cellX, item.cellY, item.spanX, item.spanY);
            if (!layout.addViewToCellLayout(view, -1, (int) item.id, lp, true)) {
                AppLog.info(TAG, "no room for " + item);
            }
        }
        if (mWorkspace.getPageCount() == 0) {
            mWorkspace.addPage();
        }
        if (mWorkspace.getCurrentPage() >= mWorkspace.getPageCount()) {
            mWorkspace.setCurrentPage(0);
        }
        mHotseat.resetViewCache();
    }

    View createItemView(ItemInfo item, boolean showLabel) {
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
        if (!isDraggingEnabled() || !(v.getTag() instanceof AppInfo) || !v.isInTouchMode()) {
            return false;
        }
        AppInfo item = (AppInfo) v.getTag();
        ShortcutDragInfo dragInfo = new ShortcutDragInfo(v, item);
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

    // ---- Drag and drop, gestures.

    private DragController mDragController;
    private GestureControllerHandler mGestureHandler;

    /** The drag layer hands its touches to the drag controller, which drops on the workspace and the dock. */
    private void setupDrag() {
        mDragController = new DragController(this);
        LauncherApp.getInstance().dragController = mDragController;
        mDragLayer.setup(mDragController);
        mWorkspace.setup(mDragController);
        mDragController.setDragScroller(mWorkspace);
        mDragController.setMoveTarget(mWorkspace);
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
     * with "uninstall" and "cancel".
     */
    void showItemPopup(DropTarget.DragObject d) {
        ItemInfo item = (ItemInfo) d.dragInfo;
        if (!(item instanceof AppInfo) || ((AppInfo) item).getComponentName() == null) {
            return;
        }
        final AppInfo app = (AppInfo) item;
        final FolderPopupDialog popup = new FolderPopupDialog(this);
        Bitmap icon = LauncherApp.getInstance().getIconCache().getIcon(app);
        if (icon != null) {
            popup.setIcon2(icon.copy(Bitmap.Config.ARGB_8888, true), null);
        }
        popup.setPrimaryButton(getString(R.string.uninstall), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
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
        if (cell == null) {
            cell = createItemView((ItemInfo) d.dragInfo, showLabel);
        } else if (cell instanceof BubbleTextView) {
            ((BubbleTextView) cell).setTextVisibility(showLabel);
        }
        return cell;
    }

    // ---- Folders.

    private FolderAnimationController mFolderAnimationController;

    /** The folder open over the desktop, or null. */
    Folder getOpenFolder() {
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
        if (folder.getParent() != null && folder.getState() == Folder.STATE_OPEN) {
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
