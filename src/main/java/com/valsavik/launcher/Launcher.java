package com.valsavik.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.valsavik.launcher.aggwidget.AggWidget;
import com.valsavik.launcher.aggwidget.AggWidgetsManager;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.events.ThemeChangeEvent;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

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
        showBaibianWallpaper();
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
    }

    private View createItemView(ItemInfo item, boolean showLabel) {
        if (AggWidgetsManager.isWidgetType(item.itemType)) {
            AggWidget widget = AggWidgetsManager.getInstance().addWidget(item.itemType, mWorkspace, (AppInfo) item);
            return widget != null ? widget.getView() : null;
        }
        if (!(item instanceof AppInfo)) {
            return null;
        }
        BubbleTextView view = (BubbleTextView) getLayoutInflater().inflate(R.layout.application, null, false);
        view.applyFromShortcutInfo((AppInfo) item, LauncherApp.getInstance().getIconCache(), false);
        view.setTextVisibility(showLabel);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return view;
    }

    /** Starts the tapped item's app. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof AppInfo && ((AppInfo) tag).getIntent() != null) {
            try {
                startActivity(((AppInfo) tag).getIntent());
            } catch (ActivityNotFoundException e) {
                AppLog.error(TAG, "cannot start " + tag, e);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The home screen stays.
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

    /** "百变" (tile 1020): the desktop takes the next of the built-in wallpapers. */
    public void startBaibian() {
        TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
        PrefsUtils.putInt("baibian_wallpaper_index", (PrefsUtils.getInt("baibian_wallpaper_index", -1) + 1) % wallpapers.length());
        wallpapers.recycle();
        showBaibianWallpaper();
    }

    /** Shows the wallpaper last chosen with the "百变" tile, if any, behind the desktop. */
    private void showBaibianWallpaper() {
        int index = PrefsUtils.getInt("baibian_wallpaper_index", -1);
        if (index >= 0) {
            TypedArray wallpapers = getResources().obtainTypedArray(R.array.wallpapers);
            getWindow().setBackgroundDrawable(wallpapers.getDrawable(index));
            wallpapers.recycle();
        }
    }
}
