package com.valsavik.launcher.icon;

/**
 * How an icon is made: whether the theme's mask is applied.
 */
public final class IconOptions {

    private static final IconOptions DEFAULT = new IconOptions(true);

    public final boolean applyMask;

    public IconOptions(boolean applyMask) {
        this.applyMask = applyMask;
    }

    public static IconOptions getDefault() {
        return DEFAULT;
    }
}
