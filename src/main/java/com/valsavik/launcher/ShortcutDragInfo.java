package com.valsavik.launcher;

import android.view.View;

/**
 * The view that is dragged and the place it comes from: its cell, span, page and container.
 */
public class ShortcutDragInfo {
    public View cell;
    public AppInfo item;
    /**
     * x and y are the cell column and row, not pixels. For a dock item, only x goes back to the
     * dock on restore.
     */
    public int x;
    public int y;
    public int screen;
    public int spanX;
    public int spanY;
    public long container;

    public ShortcutDragInfo(View cell, AppInfo item) {
        this.cell = cell;
        this.item = item;
    }
}
