package com.valsavik.launcher;

import com.valsavik.launcher.utils.AppUtils;

/**
 * The launcher's screen configuration: the display density and the desktop's profile.
 */
public final class LauncharConfig {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final LauncharConfig instance = new LauncharConfig();

    public static LauncharConfig getInstance() {
        return instance;
    }

    public float getDensity() {
        // Read from the app context's resources on every call, never stored.
        return AppUtils.getAppContext().getResources().getDisplayMetrics().density;
    }

    /**
     * The profile for the grid chosen now, so that a new choice shows when the desktop reloads.
     */
    public DeviceProfile getProfile() {
        // A new profile on every call; none is kept.
        return new DeviceProfile();
    }
}
