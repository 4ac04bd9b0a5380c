/*
 * Keeps the target, drag object and flags of a drop so that Folder.onDropCompleted can be called
 * with them later; run makes that call and then sets the folder's mDeferredAction to null.
 */
package com.valsavik.launcher;

import android.view.View;

/**
 * Finishes a drop that waited for the uninstall screen.
 */
final class DeferredDropAction implements Runnable {
    final Folder folder;
    private final View target;
    private final DropTarget.DragObject dragObject;
    private final boolean isFlingToDelete;
    private final boolean success;

    DeferredDropAction(Folder folder, View target, DropTarget.DragObject dragObject, boolean isFlingToDelete,
                       boolean success) {
        this.folder = folder;
        this.target = target;
        this.dragObject = dragObject;
        this.isFlingToDelete = isFlingToDelete;
        this.success = success;
    }

    public final void run() {
        folder.onDropCompleted(target, dragObject, isFlingToDelete, success);
        // The field is cleared only after onDropCompleted returns, so it still holds this action
        // while that call runs.
        folder.mDeferredAction = null;
    }
}
