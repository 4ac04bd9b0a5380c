package com.valsavik.launcher;

import android.view.KeyEvent;
import android.view.View;

/**
 * Moves the focus between the items of a folder page with the arrow keys.
 */
final class FolderKeyListener implements View.OnKeyListener {

    /**
     * The launcher's shared key dispatcher handles the keys; its result tells the view whether the
     * key was used.
     */
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return LauncherKeyDispatcher.handleKeyEvent(view, keyCode, event);
    }
}
