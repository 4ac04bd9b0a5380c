/*
 * Handles the end of the animation that shifts the remaining hotseat items after one is dragged
 * away. A normal end removes the dragged item from both the container and the view cache. When the
 * drag state is DRAG_OUT, it also removes the placeholder and resets its fields. It then clears
 * the running state and refills from the cache.
 */
package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valsavik.launcher.utils.AppLog;

final class HotseatLeftItemsListener extends AnimatorListenerAdapter {
    final Hotseat hotseat;
    private final ShortcutAndWidgetContainer container;

    HotseatLeftItemsListener(Hotseat hotseat, ShortcutAndWidgetContainer container) {
        this.hotseat = hotseat;
        this.container = container;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancel clears mAnimLeftRunning before the end callback runs, so a cancelled animation
        // leaves the dragged item and the placeholder in place.
        if (this.hotseat.mAnimLeftRunning) {
            this.container.removeView(this.hotseat.mDragedItemView);
            this.hotseat.mViewCacheList.remove(this.hotseat.mDragedItemView);
            if (this.hotseat.mInvisibleViewAdded && this.hotseat.mDragState == DragState.DRAG_OUT) {
                this.container.removeView(this.hotseat.mInvisibleView);
                this.hotseat.mViewCacheList.remove(this.hotseat.mInvisibleView);
                this.hotseat.mInvisibleView = null;
                this.hotseat.mInvisibleViewAdded = false;
                this.hotseat.mCurrentInvisibleIndex = -1;
            }
        }
        AppLog.debug("Hotseat", "trace55---->animateLeftItems end");
        this.hotseat.mAnimatorSet = null;
        this.hotseat.mAnimLeftRunning = false;
        AppLog.debug("Hotseat", "dumpViewCacheList 114");
        this.hotseat.dumpViewCacheList();
        // The refill runs only when the container holds no more views than the cache list.
        if (this.container.getChildCount() <= this.hotseat.mViewCacheList.size()) {
            this.hotseat.fillViewsFromCache();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AppLog.debug("Hotseat", "trace55---->animateLeftItems start");
        this.hotseat.mAnimLeftRunning = true;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.hotseat.mAnimLeftRunning = false;
    }
}
