package com.valsavik.launcher;

/**
 * After binding: a folder left with one item or none turns back into that item.
 */
final class BindCompleteAction implements Runnable {
    final Folder folder;

    BindCompleteAction(Folder folder) {
        this.folder = folder;
    }

    public final void run() {
        // Covers an empty folder as well as a folder with one item.
        if (folder.getItemCount() <= 1) {
            folder.replaceFolderWithFinalItem();
        }
    }
}
