package com.valsavik.launcher;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Moves the focus between the items of the desktop and the dock with the arrow keys: to the next
 * item in the key's direction on the same page or in the dock, and from the side of a desktop page
 * to the page beside it.
 */
final class LauncherKeyDispatcher {

    /** Returns true when the key moved the focus, or was the release of such a key. */
    static boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        int dx = 0;
        int dy = 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                dx = -1;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                dx = 1;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                dy = -1;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                dy = 1;
                break;
            default:
                return false;
        }
        // Only grid items are handled: a view with CellLayout params whose grandparent is a
        // CellLayout. For anything else, false leaves the key to the default focus handling.
        ViewParent container = v.getParent();
        if (!(v.getLayoutParams() instanceof CellLayout.LayoutParams) || container == null
                || !(container.getParent() instanceof CellLayout)) {
            return false;
        }
        CellLayout layout = (CellLayout) container.getParent();
        // On release only the same page is searched, so a key that moved the focus to the next
        // page is not reported as handled here.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return findNext(layout, (CellLayout.LayoutParams) v.getLayoutParams(), dx, dy) != null;
        }
        View next = findNext(layout, (CellLayout.LayoutParams) v.getLayoutParams(), dx, dy);
        if (next == null && dx != 0 && layout.getParent() instanceof Workspace) {
            // From the side of a page to the nearest item of the page beside it.
            Workspace workspace = (Workspace) layout.getParent();
            int page = workspace.indexOfChild(layout) + dx;
            if (page >= 0 && page < workspace.getPageCount()) {
                CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
                // Start one column outside the new page: -1 when moving right, countX when moving
                // left. The first line searched is then the page's near edge, in the same row.
                CellLayout.LayoutParams from = new CellLayout.LayoutParams(dx > 0 ? -1 : layout.getCountX(),
                        lp.cellY, 1, 1);
                CellLayout nextLayout = (CellLayout) workspace.getPageAt(page);
                next = findNext(nextLayout, from, dx, 0);
                if (next != null) {
                    // The page changes only when an item there takes the focus.
                    workspace.snapToPage(page);
                }
            }
        }
        return next != null && next.requestFocus();
    }

    /**
     * The item nearest to the cell of from in the direction (dx, dy): the first row or column on
     * that side that holds one, and in it the item closest to from.
     */
    private static View findNext(CellLayout layout, CellLayout.LayoutParams from, int dx, int dy) {
        // Start from the item's leading edge. At cellX 1 with cellHSpan 2, moving right gives x 2,
        // so the first column checked is 3.
        int x = from.cellX + (dx > 0 ? from.cellHSpan - 1 : 0);
        int y = from.cellY + (dy > 0 ? from.cellVSpan - 1 : 0);
        for (int step = 1; ; step++) {
            int line = dx != 0 ? x + dx * step : y + dy * step;
            int size = dx != 0 ? layout.getCountX() : layout.getCountY();
            if (line < 0 || line >= size) {
                return null;
            }
            int across = dx != 0 ? layout.getCountY() : layout.getCountX();
            int start = dx != 0 ? y : x;
            // Across the line, positions fan out from the start. Start 2 gives 2, 2, 1, 3, 0, 4,
            // so at equal distance the lower side wins.
            for (int d = 0; d < across; d++) {
                for (int sign = -1; sign <= 1; sign += 2) {
                    int pos = start + sign * d;
                    if (pos < 0 || pos >= across) {
                        continue;
                    }
                    View child = dx != 0 ? layout.getChildAt(line, pos) : layout.getChildAt(pos, line);
                    if (child != null) {
                        return child;
                    }
                }
            }
        }
    }
}
