package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The item that slid off the page the drag turned to goes to the empty cell of the page it left;
 * its own cell becomes the empty one, and the drag reorders again.
 */
final class ReorderAnimationListener extends AnimatorListenerAdapter {
    final Folder folder;
    private final View view;
    private final CellLayout toLayout;
    private final ItemInfo info;
    private final CellLayout fromLayout;

    ReorderAnimationListener(Folder folder, View view, CellLayout toLayout, ItemInfo info, CellLayout fromLayout) {
        this.folder = folder;
        this.view = view;
        this.toLayout = toLayout;
        this.info = info;
        this.fromLayout = fromLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Drops the slide's offset so the view sits exactly at its new cell.
        view.setTranslationX(0.0F);
        // The item's old cell, saved before info takes the empty one; it becomes the next empty
        // cell.
        int freedX = info.cellX;
        int freedY = info.cellY;
        toLayout.removeView(view);
        // The page index is fromLayout's position in mContentList, and -1 if it is not in that
        // list.
        info.screen = folder.mContentList.indexOf(fromLayout);
        info.cellX = folder.mEmptyCell[0];
        info.cellY = folder.mEmptyCell[1];
        CellLayout.LayoutParams lp = new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY);
        fromLayout.addViewToCellLayout(view, -1, (int) info.id, lp, true);
        folder.mEmptyCell[0] = freedX;
        folder.mEmptyCell[1] = freedY;
        // The view has changed pages, so the folder's item list must be rebuilt.
        folder.mItemsInvalidated = true;
        folder.mScrolling = false;
    }
}
