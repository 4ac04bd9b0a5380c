package com.valsavik.launcher;

/**
 * The drag has stayed out of the folder: the folder closes and the drag goes on over the desktop.
 */
final class OnExitAlarmListener implements AlarmListener {
    final Folder folder;

    OnExitAlarmListener(Folder folder) {
        this.folder = folder;
    }

    /**
     * Runs when the alarm set on the drag's exit goes off, not at the moment of exit.
     */
    public final void onAlarm(Alarm alarm) {
        folder.completeDragExit();
    }
}
