/*
 * Puts a dropped cell where the hotseat's invisible placeholder was, in both the container and the
 * view cache, so both lists keep the same order. It then runs the end action, which has no null
 * check and must not be null.
 */
package com.valsavik.launcher;

import android.view.View;
import android.view.ViewGroup;

import com.valsavik.launcher.utils.AppLog;

final class HotseatDropRunnable implements Runnable {
    final Hotseat hotseat;
    private final View cellView;
    private final Runnable endAction;

    HotseatDropRunnable(Hotseat hotseat, View cellView, Runnable endAction) {
        this.hotseat = hotseat;
        this.cellView = cellView;
        this.endAction = endAction;
    }

    public final void run() {
        ShortcutAndWidgetContainer container = this.hotseat.mContent.getShortcutsAndWidgets();
        container.removeView(this.hotseat.mInvisibleView);
        this.hotseat.mViewCacheList.remove(this.hotseat.mInvisibleView);
        AppLog.debug("Hotseat", "trace55----->onDrop runnable cell.parent " + cellView.getParent());
        if (this.cellView != null && cellView.getParent() != null) {
            ((ViewGroup) this.cellView.getParent()).removeView(cellView);
        }

        int childCount = container.getChildCount();
        // The index is checked after the placeholder has been removed. For example, with 3
        // children left, index 3 appends at the end, while index 1 inserts at position 1 in both
        // lists.
        if (this.hotseat.mCurrentInvisibleIndex >= childCount) {
            container.addView(this.cellView);
            this.hotseat.mViewCacheList.add(this.cellView);
        } else {
            container.addView(this.cellView, this.hotseat.mCurrentInvisibleIndex);
            this.hotseat.mViewCacheList.add(this.hotseat.mCurrentInvisibleIndex, this.cellView);
        }

        AppLog.debug("Hotseat", "dumpViewCacheList 115");
        this.hotseat.dumpViewCacheList();
        this.endAction.run();
    }
}
