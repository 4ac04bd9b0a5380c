/*
 * Last step of a hotseat drop. It makes the dropped cell visible again, removes the drag view when
 * told to, drops any placeholder from the view cache and then calls cleanAndReset.
 */
package com.valsavik.launcher;

import android.view.View;

import com.valsavik.launcher.utils.AppLog;

final class HotseatDropEndRunnable implements Runnable {
    final Hotseat hotseat;
    private final View cellView;
    private final DragView dragView;
    private final boolean removeDragView;

    HotseatDropEndRunnable(Hotseat hotseat, View cellView, DragView dragView, boolean removeDragView) {
        this.hotseat = hotseat;
        this.cellView = cellView;
        this.dragView = dragView;
        this.removeDragView = removeDragView;
    }

    public final void run() {
        AppLog.debug("Hotseat", "trace55---->onDropEndRunnable cell " + cellView + " dragView " + this.dragView + " cell.parent " + (this.cellView == null ? " null " : this.cellView.getParent()));
        // A cell hidden during the drop is shown again, and a null cell is skipped.
        if (this.cellView != null && this.cellView.getVisibility() != View.VISIBLE) {
            this.cellView.setVisibility(View.VISIBLE);
        }

        if (this.removeDragView && this.dragView != null) {
            this.dragView.remove();
        }

        // Only the cache entry and the field are cleared here; the added flag itself is not
        // changed.
        if (this.hotseat.mInvisibleViewAdded) {
            this.hotseat.mViewCacheList.remove(this.hotseat.mInvisibleView);
            this.hotseat.mInvisibleView = null;
        }

        this.hotseat.cleanAndReset();
    }
}
