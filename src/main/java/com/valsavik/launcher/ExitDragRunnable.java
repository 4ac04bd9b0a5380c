package com.valsavik.launcher;

/**
 * After an item from outside has landed in the folder: the folder's order is read anew and its
 * first item takes the focus.
 */
final class ExitDragRunnable implements Runnable {
    final Folder folder;

    ExitDragRunnable(Folder folder) {
        this.folder = folder;
    }

    public final void run() {
        // Set before the focus moves, so the first child is found from the new order.
        folder.mItemsInvalidated = true;
        folder.setFocusOnFirstChild();
    }
}
