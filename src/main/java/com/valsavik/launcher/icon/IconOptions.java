package com.valsavik.launcher.icon;

/**
 * How an icon is made.
 */
public final class IconOptions {

    /**
     * One shared instance, returned by every call to getDefault.
     */
    private static final IconOptions DEFAULT = new IconOptions();

    public static IconOptions getDefault() {
        return DEFAULT;
    }
}
