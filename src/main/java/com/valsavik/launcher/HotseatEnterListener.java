/*
 * Tracks the hotseat enter animation through mAnimEnterRunning, which is set at start and cleared
 * at end.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valsavik.launcher.utils.AppLog;

final class HotseatEnterListener extends AnimatorListenerAdapter {
    final Hotseat hotseat;

    HotseatEnterListener(Hotseat hotseat) {
        this.hotseat = hotseat;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // At end the finished set is released first; only after that are views refilled from the
        // cache and the cache dumped to the log.
        this.hotseat.mAnimatorSet = null;
        this.hotseat.mAnimEnterRunning = false;
        AppLog.debug("Hotseat", "trace55---->animateOnEnter end ");
        hotseat.fillViewsFromCache();
        AppLog.debug("Hotseat", "dumpViewCacheList 113");
        hotseat.dumpViewCacheList();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        AppLog.debug("Hotseat", "trace55---->animateOnEnter start ");
        this.hotseat.mAnimEnterRunning = true;
    }

}
