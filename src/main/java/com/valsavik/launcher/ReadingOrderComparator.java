package com.valsavik.launcher;

import java.util.Comparator;

/**
 * Orders a folder's items as they are read: by page, then row, then column, with countX columns.
 */
final class ReadingOrderComparator implements Comparator<AppInfo> {
    final Folder folder;
    private final int countX;

    ReadingOrderComparator(Folder folder, int countX) {
        this.folder = folder;
        this.countX = countX;
    }

    public final int compare(AppInfo a, AppInfo b) {
        if (a.screen != b.screen) {
            // Page numbers are small, so the subtraction cannot overflow.
            return a.screen - b.screen;
        }
        // Row-major cell index: with countX 4, cell (1, 2) is 2 * 4 + 1 = 9. This holds only while
        // cellX < countX, or the rows overlap.
        return (a.cellY * countX + a.cellX) - (b.cellY * countX + b.cellX);
    }
}
