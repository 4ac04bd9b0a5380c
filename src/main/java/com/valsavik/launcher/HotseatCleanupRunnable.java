/*
 * Resets all placeholder bookkeeping before refilling, using -1 as the no-placeholder index; the
 * placeholder leaves only the cache list here, not the container.
 */
package com.valsavik.launcher;

/**
 * 移除占位视图并重新从缓存填充
 */
final class HotseatCleanupRunnable implements Runnable {
    final Hotseat hotseat;

    HotseatCleanupRunnable(Hotseat hotseat) {
        this.hotseat = hotseat;
    }

    public final void run() {
        this.hotseat.mViewCacheList.remove(this.hotseat.mInvisibleView);
        this.hotseat.mInvisibleView = null;
        this.hotseat.mInvisibleViewAdded = false;
        this.hotseat.mCurrentInvisibleIndex = -1;
        this.hotseat.fillViewsFromCache();
    }
}
