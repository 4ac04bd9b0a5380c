package com.valsavik.launcher;

/**
 * When the dragged item has rested on a cell of the folder, the items between the empty cell and
 * that one slide over, and the empty cell is where the item rests.
 */
final class ReorderAlarmListener implements AlarmListener {
    final Folder folder;

    ReorderAlarmListener(Folder folder) {
        this.folder = folder;
    }

    public final void onAlarm(Alarm alarm) {
        // Items slide between the old empty cell and the target before the empty cell moves.
        folder.realTimeReorder(folder.mEmptyCell, folder.mTargetCell);
        // Copied element by element, so mEmptyCell never becomes the same array as mTargetCell.
        folder.mEmptyCell[0] = folder.mTargetCell[0];
        folder.mEmptyCell[1] = folder.mTargetCell[1];
    }
}
