package com.valsavik.launcher;

/**
 * Hears of the changes to a folder's contents and title.
 */
public interface FolderListener extends DragScroller {

    void onAdd(AppInfo item);

    void onRemove(AppInfo item);

    void onTitleChanged(CharSequence title);

    /**
     * Called after each add and each remove, following onAdd or onRemove.
     */
    void onItemsChanged();
}
