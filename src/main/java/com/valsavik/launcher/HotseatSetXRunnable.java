/*
 * When run, moves a view to an absolute x; setX does this by changing the view's translation, not
 * its layout position.
 */
package com.valsavik.launcher;

import android.view.View;

final class HotseatSetXRunnable implements Runnable {
    final Hotseat hotseat;
    private final View view;
    private final int x;

    HotseatSetXRunnable(Hotseat hotseat, View view, int x) {
        this.hotseat = hotseat;
        this.view = view;
        this.x = x;
    }

    public final void run() {
        this.view.setX((float) this.x);
    }
}
