/*
 * When a hotseat translate animation ends, it logs the view's position, runs the optional end
 * action, then resets the view's translationX to zero.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valsavik.launcher.utils.AppLog;

final class HotseatTranslateEndListener extends AnimatorListenerAdapter {
    final Hotseat hotseat;
    private final View view;
    private final Runnable endAction;

    HotseatTranslateEndListener(Hotseat hotseat, View view, Runnable endAction) {
        this.hotseat = hotseat;
        this.view = view;
        this.endAction = endAction;
    }

    public final void onAnimationEnd(Animator animator) {
        AppLog.debug("Hotseat", "trace22------> onAnimationEnd tranX " + view.getTranslationX() + " x " + view.getX());
        if (endAction != null) {
            endAction.run();
        }

        // The reset comes after the action, so the action still sees the translated position;
        // after it the view sits at its layout x.
        this.view.setTranslationX(0.0F);
    }
}
