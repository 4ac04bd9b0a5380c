package com.valsavik.launcher;

import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.ScreenUtils;

/**
 * The desktop's grid: row/column model 0, 1, 2 is 4x4, 5x5, 6x6; with no choice made (-1) the
 * screen width picks it.
 */
public final class DeviceProfile {

    public final int numRows;
    public final int numColumns;
    /** The gap between an icon and its label, as in the desktop's icons (4dp). */
    public final int iconTextPaddingTop;

    DeviceProfile() {
        int model = CustomizeSettings.getRowColumnModel();
        if (model == -1) {
            int screenWidth = ScreenUtils.getScreenWidth();
            model = screenWidth < 720 ? 0 : (screenWidth > 1280 ? 2 : 1);
        }
        numRows = 4 + model;
        numColumns = 4 + model;
        iconTextPaddingTop = (int) (4 * LauncharConfig.getInstance().getDensity());
    }
}
