package com.valsavik.launcher;

import android.content.ComponentName;
import android.graphics.Bitmap;

import com.valsavik.launcher.icon.IconOptions;
import com.valsavik.launcher.utils.ThemeIconUtils;

import java.util.HashMap;

/**
 * The apps' icons in the current theme, kept until the theme changes.
 */
public class IconCache {

    private final HashMap<ComponentName, Bitmap> cache = new HashMap<ComponentName, Bitmap>();

    /**
     * Synchronized because HashMap is not. A null component gives null.
     */
    public synchronized Bitmap getIcon(ComponentName component, IconOptions options) {
        if (component == null) {
            return null;
        }
        Bitmap icon = cache.get(component);
        if (icon == null) {
            icon = ThemeIconUtils.getAppIcon(0, component.getPackageName(), component.getClassName());
            // A null icon is not stored, so the next call asks again.
            if (icon != null) {
                cache.put(component, icon);
            }
        }
        return icon;
    }

    public Bitmap getIcon(AppInfo info) {
        return getIcon(info.getComponentName(), IconOptions.getDefault());
    }

    /** Forgets every icon, so that the next ones come from the new theme. */
    public synchronized void flush() {
        // Callers rebuild their views afterwards to fetch the icons again.
        cache.clear();
    }
}
