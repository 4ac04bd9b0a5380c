/*
 * Blocks the text action mode on the folder's name field, so selecting text there shows no copy
 * and paste bar.
 */
package com.valsavik.launcher;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Keeps the copy and paste bar away from the folder's name.
 */
final class SelectionCallback implements ActionMode.Callback {
    final Folder folder;

    SelectionCallback(Folder folder) {
        this.folder = folder;
    }

    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false cancels the action mode before it appears, so the other callbacks have
        // nothing to do.
        return false;
    }

    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    public final void onDestroyActionMode(ActionMode mode) {
    }
}
