package com.valsavik.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * After a backup is restored, the system hands the launcher's widget host its new widget ids; the
 * ids whose widget no longer exists are deleted from the host in the background.
 */
public class AppWidgetsRestoredReceiver extends BroadcastReceiver {
    /** The id of the launcher's widget host. */
    static final int APPWIDGET_HOST_ID = 1024;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions and other hosts' restores are ignored. The default -1 never matches 1024.
        if (!AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED.equals(intent.getAction())
                || intent.getIntExtra(AppWidgetManager.EXTRA_HOST_ID, -1) != APPWIDGET_HOST_ID) {
            return;
        }
        int[] newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (newIds == null) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        List<Integer> gone = new ArrayList<Integer>();
        for (int id : newIds) {
            // A null info means no widget provider is bound to the id, so the widget has nothing
            // left to show.
            if (manager.getAppWidgetInfo(id) == null) {
                gone.add(id);
            }
        }
        if (!gone.isEmpty()) {
            // Deleting the ids goes through the host, so it runs in the background. Nothing starts
            // when every id still has a widget.
            new RestoredWidgetCleaner(gone, new AppWidgetHost(context, APPWIDGET_HOST_ID)).execute();
        }
    }
}
