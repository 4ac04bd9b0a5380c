/*
 * Marks the folder as animating when its opening animator starts, then hands the end of the
 * opening to the given action.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The folder animates while it opens; endAction runs when the opening ends.
 */
final class OpenAnimatorListener extends AnimatorListenerAdapter {
    final Folder folder;
    private final Runnable endAction;

    OpenAnimatorListener(Folder folder, Runnable endAction) {
        this.folder = folder;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        folder.setState(Folder.STATE_ANIMATING);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so endAction runs on a cancelled open
        // as well.
        endAction.run();
    }
}
