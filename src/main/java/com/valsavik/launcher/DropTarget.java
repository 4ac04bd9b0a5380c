package com.valsavik.launcher;

import android.graphics.PointF;
import android.graphics.Rect;

/**
 * Something an item can be dropped on while it is dragged: the workspace, the dock, an open folder.
 * DragController hands it the drag as a DragObject whose x and y are relative to the target.
 */
public interface DropTarget {

    /** One drag, from the long press to the drop. */
    class DragObject {
        /** The touch point, relative to the target the drag is handed to. */
        public int x = -1;
        public int y = -1;
        /** Where the touch lies in the drag view, from its left and top. */
        public int xOffset = -1;
        public int yOffset = -1;
        /**
         * Removed from the drag layer once a drop animation ends.
         */
        public DragView dragView = null;
        /** The item that is dragged: an ItemInfo. */
        public Object dragInfo = null;
        /**
         * Told through onDropCompleted how the drag ended.
         */
        public DragSource dragSource = null;
        /**
         * Set once the item is let go: the target under it is then left as part of the drop, and
         * does not act as on a drag that moves away (a folder stays open, the dock keeps its room).
         */
        public boolean internal = false;
        /** Cleared by a target that shows the dropped item at once instead of animating it. */
        public boolean showDragView = true;
        /** Set when the drag ended without a target that took it. */
        public boolean cancelled = false;
    }

    /**
     * A target that returns false is passed over.
     */
    boolean isDropEnabled();

    void onDrop(DragObject dragObject);

    /**
     * A target gets onDragEnter, then onDragOver as the touch moves over it, then onDragExit when
     * the drag leaves it or the item is let go.
     */
    void onDragEnter(DragObject dragObject);

    void onDragOver(DragObject dragObject);

    void onDragExit(DragObject dragObject);

    void onFlingToDelete(DragObject dragObject, int x, int y, PointF vec);

    /**
     * Whether this target takes the item at the drop.
     */
    boolean acceptDrop(DragObject dragObject);

    /** The target's bounds in the drag layer. */
    void getHitRectRelativeToDragLayer(Rect outRect);

    /** The target's top left corner in the drag layer. */
    void getLocationInDragLayer(int[] loc);
}
