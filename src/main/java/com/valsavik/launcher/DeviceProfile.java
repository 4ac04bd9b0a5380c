package com.valsavik.launcher;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.ScreenUtils;

/**
 * The desktop's grid: row/column model 0, 1, 2 is 4x4, 5x5, 6x6; with no choice made (-1) the
 * screen width picks it.
 */
public final class DeviceProfile {

    private static final int ICON_DRAWABLE_PADDING_DP = 4;
    /** The dock's height, the workspace's margin below, as in the launcher layout. */
    private static final int HOTSEAT_HEIGHT_DP = 96;

    public final int numRows;
    public final int numColumns;
    /** The gap between an icon and its label, as in the desktop's icons (4dp). */
    public final int iconTextPaddingTop;

    // The screen, for the folder's size and its icons.
    public final boolean isLandscape;
    public final int availableHeightPx;
    public final int iconDrawablePaddingPx;
    private final int hotseatHeightPx;

    DeviceProfile() {
        int model = CustomizeSettings.getRowColumnModel();
        if (model == -1) {
            int screenWidth = ScreenUtils.getScreenWidth();
            // A width below 720 gives 4x4, above 1280 gives 6x6, and 720 to 1280 inclusive gives
            // 5x5.
            model = screenWidth < 720 ? 0 : (screenWidth > 1280 ? 2 : 1);
        }
        // Rows and columns are always equal, so model 1 gives 5x5.
        numRows = 4 + model;
        numColumns = 4 + model;
        iconTextPaddingTop = (int) (ICON_DRAWABLE_PADDING_DP * LauncharConfig.getInstance().getDensity());
        DisplayMetrics metrics = AppUtils.getAppContext().getResources().getDisplayMetrics();
        // Read once, here; the fields are final, so a later rotation does not change them.
        isLandscape = metrics.widthPixels > metrics.heightPixels;
        availableHeightPx = metrics.heightPixels;
        // 4dp at density 2.625 is 10.5, cut to 10px.
        iconDrawablePaddingPx = (int) (ICON_DRAWABLE_PADDING_DP * metrics.density);
        hotseatHeightPx = (int) (HOTSEAT_HEIGHT_DP * metrics.density);
    }

    /** The room the workspace leaves around its pages: the dock below, or beside in landscape (0). */
    public Rect getWorkspacePadding(int orientation) {
        return orientation == 0 ? new Rect(0, 0, hotseatHeightPx, 0) : new Rect(0, 0, 0, hotseatHeightPx);
    }
}
