package com.valsavik.launcher;

/**
 * Something that scrolls its pages while a drag waits at its edge.
 */
public interface DragScroller {

    void scrollLeft();

    void scrollRight();

    /**
     * x and y are the touch; direction tells which edge it reached.
     */
    boolean onEnterScrollArea(int x, int y, int direction);

    boolean onExitScrollArea();
}
