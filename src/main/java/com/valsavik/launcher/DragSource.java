package com.valsavik.launcher;

import android.view.View;

/**
 * Where a drag starts: told by DragController how the drag it began has ended.
 */
public interface DragSource {

    /**
     * These tell which ways of ending a drag this source allows.
     */
    boolean supportsFlingToDelete();

    boolean supportsAppInfoDropTarget();

    boolean supportsDeleteDropTarget();

    /** The scale of the icons of this source relative to the desktop's. */
    float getIntrinsicIconScaleFactor();

    /**
     * Called once a fling has deleted the item.
     */
    void onFlingToDeleteCompleted();

    /**
     * The drag has ended on target (null when no target took it); success tells whether the item
     * was dropped there.
     */
    void onDropCompleted(View target, DropTarget.DragObject d, boolean isFlingToDelete, boolean success);
}
