/*
 * Releases each listed ID through deleteAppWidgetId off the main thread and logs each one at error
 * level; an empty list does nothing, and the result is always null.
 */
package com.valsavik.launcher;

import android.appwidget.AppWidgetHost;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
 * 在后台删除不再存在的小部件 ID
 */
final class RestoredWidgetCleaner extends AsyncTask {
    private final List widgetIds;
    private final AppWidgetHost appWidgetHost;

    RestoredWidgetCleaner(List widgetIds, AppWidgetHost appWidgetHost) {
        this.widgetIds = widgetIds;
        this.appWidgetHost = appWidgetHost;
    }

    public final Object doInBackground(Object[] args) {
        Iterator iterator = this.widgetIds.iterator();

        while (iterator.hasNext()) {
            // Each element must be an Integer, or the cast throws and the remaining IDs stay
            // undeleted.
            Integer widgetId = (Integer) iterator.next();
            this.appWidgetHost.deleteAppWidgetId(widgetId.intValue());
            Log.e("AppWidgetsRestoredReceiver", "Widget no longer present, appWidgetId=" + widgetId);
        }

        return null;
    }
}
