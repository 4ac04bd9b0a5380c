/*
 * Three hotseat drag phases; the left-items end handler checks DRAG_OUT before also dropping the
 * placeholder.
 */
package com.valsavik.launcher;

enum DragState {
    NONE,
    DRAG_IN,
    DRAG_OUT
}
