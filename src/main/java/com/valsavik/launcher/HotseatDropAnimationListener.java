/*
 * Listener for the hotseat drop animation: its start only writes a log line, and its end runs the
 * optional end action.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valsavik.launcher.utils.AppLog;

final class HotseatDropAnimationListener extends AnimatorListenerAdapter {
    final Hotseat hotseat;
    private final Runnable endAction;

    HotseatDropAnimationListener(Hotseat hotseat, Runnable endAction) {
        this.hotseat = hotseat;
        this.endAction = endAction;
    }

    public final void onAnimationStart(Animator animator) {
        AppLog.debug("Hotseat", "trace55------------>DropAnimator start");
    }

    public final void onAnimationEnd(Animator animator) {
        // The end action may be null, and in that case the end only logs.
        if (this.endAction != null) {
            this.endAction.run();
        }

        AppLog.debug("Hotseat", "trace55------------>DropAnimator end");
    }
}
