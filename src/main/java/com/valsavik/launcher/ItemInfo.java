package com.valsavik.launcher;

/**
 * An item on the desktop, in the dock or in a folder, as the favorites table keeps it.
 */
public class ItemInfo {

    /** The dock's container id; the desktop's is -100, a folder's is the folder's id. */
    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;

    /** The row id in the favorites table, -1 before the item is saved. */
    public long id = -1;
    /**
     * Widgets use item types of their own; AggWidgetsManager.isWidgetType tells them apart.
     */
    public int itemType;
    /**
     * The desktop unless set. Items in the dock are saved with screen 0 and cellY 0.
     */
    public long container = CONTAINER_DESKTOP;
    /**
     * The desktop page index. Binding adds pages up to it.
     */
    public int screen;
    public int cellX;
    public int cellY;
    /**
     * The cells the item covers from cellX and cellY; 1 by 1 unless set.
     */
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
    /** Hidden from the desktop by the hidden-apps manager. */
    public boolean hidden;

    @Override
    public String toString() {
        return "Item(id=" + id + " type=" + itemType + " container=" + container + " screen=" + screen
                + " cellX=" + cellX + " cellY=" + cellY + " spanX=" + spanX + " spanY=" + spanY + ")";
    }
}
