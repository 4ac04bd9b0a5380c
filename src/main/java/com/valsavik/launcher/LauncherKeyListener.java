/*
 * Forwards each key event on the view to LauncherKeyDispatcher, whose result says whether the
 * event was consumed.
 */
package com.valsavik.launcher;

import android.view.KeyEvent;
import android.view.View;

final class LauncherKeyListener implements View.OnKeyListener {
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return LauncherKeyDispatcher.handleKeyEvent(view, keyCode, event);
    }
}
