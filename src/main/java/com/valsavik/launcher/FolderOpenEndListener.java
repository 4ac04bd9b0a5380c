package com.valsavik.launcher;

import android.animation.Animator;
import android.view.View;

/**
 * Finishes the open animation. The folder is left open, its hardware layer is dropped and
 * focus goes to the first child.
 */
final class FolderOpenEndListener extends FolderAnimatorListener {
    final FolderOpenPreDrawListener preDrawListener;
    private final Folder folder;

    FolderOpenEndListener(FolderOpenPreDrawListener preDrawListener, Folder folder) {
        this.preDrawListener = preDrawListener;
        this.folder = folder;
    }

    public final void onAnimationStart(Animator animator) {
        this.folder.setState(Folder.STATE_ANIMATING);
    }

    public final void onAnimationEnd(Animator animator) {
        this.folder.setState(Folder.STATE_OPEN);
        this.preDrawListener.controller.enableHardwareLayers(false, new View[]{this.folder});
        this.folder.setFocusOnFirstChild();
        // The controller no longer holds a running open animation.
        this.preDrawListener.controller.currentAnimator = null;
    }
}
