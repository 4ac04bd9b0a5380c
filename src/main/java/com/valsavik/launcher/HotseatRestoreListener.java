/*
 * Logs the restore animation's start. At its end it runs the end action before releasing
 * mAnimatorSet, so during the action the field still holds the finished set. The action has no
 * null check and must not be null.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valsavik.launcher.utils.AppLog;

/**
 * 复位动画结束后执行回调
 */
final class HotseatRestoreListener extends AnimatorListenerAdapter {
    final Hotseat hotseat;
    private final Runnable endAction;

    HotseatRestoreListener(Hotseat hotseat, Runnable endAction) {
        this.hotseat = hotseat;
        this.endAction = endAction;
    }

    public final void onAnimationStart(Animator animator) {
        AppLog.debug("Hotseat", "trace55---------->animateRestorePostion start ");
    }

    public final void onAnimationEnd(Animator animator) {
        this.endAction.run();
        this.hotseat.mAnimatorSet = null;
        AppLog.debug("Hotseat", "trace55---------->animateRestorePostion end mInvisibleViewAdded " + this.hotseat.mInvisibleViewAdded + " mDragState " + String.valueOf(this.hotseat.mDragState));
    }
}
