/*
 * Keeps a folder's apps in order and tells each listener, in the order added, of every change: add
 * and remove call onAdd or onRemove, then onItemsChanged for all; a new title calls only
 * onTitleChanged.
 */
package com.valsavik.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder on the desktop or in the dock. Its listeners hear of each change as it happens.
 */
public class FolderInfo extends ItemInfo {

    public final ArrayList<AppInfo> contents = new ArrayList<AppInfo>();

    public final List<FolderListener> listeners = new ArrayList<FolderListener>();

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
    }

    public void add(AppInfo item) {
        contents.add(item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onAdd(item);
        }
        itemsChanged();
    }

    public void remove(AppInfo item) {
        // Removes the first equal entry only; an item not in the folder changes nothing, yet
        // listeners still hear onRemove and onItemsChanged.
        contents.remove(item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onRemove(item);
        }
        itemsChanged();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTitleChanged(title);
        }
    }

    public void addListener(FolderListener listener) {
        listeners.add(listener);
    }

    void itemsChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onItemsChanged();
        }
    }
}
