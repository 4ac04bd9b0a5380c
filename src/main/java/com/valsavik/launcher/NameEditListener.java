package com.valsavik.launcher;

/**
 * Ends the editing of the folder's name when its field hears back or loses the focus.
 */
final class NameEditListener {
    final Folder folder;

    NameEditListener(Folder folder) {
        this.folder = folder;
    }

    void onEditEnd() {
        // A second end, such as focus loss after back, finds the editing already over and does
        // nothing.
        if (folder.isEditingName()) {
            folder.dismissEditingName();
        }
    }
}
