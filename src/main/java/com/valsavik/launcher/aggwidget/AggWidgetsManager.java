/*
 * Keeps a process-wide registry of aggregate widgets by numeric type, 1018 to 1022, and maps
 * between types, preference keys and grid spans. addWidget builds the widget for a type, hands it
 * the current launcher, initialises its view and records it; removeWidget releases it and drops
 * it. The registry and the most recently added widget are static and shared by every caller, while
 * the launcher lives on the lazily created singleton. Key lookups fall back to built-in keys when
 * no widget of the type is registered.
 */
package com.valsavik.launcher.aggwidget;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;

import java.util.Map;

public class AggWidgetsManager {
    /**
     * The result of the latest addWidget call, even when it was null or not registered;
     * getSpanSizeForType reads it for the clock.
     */
    private static AggWidget lastWidget;
    private Launcher launcher;
    private boolean hasDeskClock;
    private static AggWidgetsManager instance = null;
    private Map<String, AggWidget> widgetsByKey = null;
    /**
     * Static, so it outlives any single manager instance; created on the first addWidget.
     */
    private static SparseArray<AggWidget> widgetTypes = null;

    /**
     * Captures the launcher that the application holds at creation; addWidget refreshes it on
     * every call.
     */
    private AggWidgetsManager() {
        hasDeskClock = false;
        launcher = LauncherApp.getInstance().launcher;
    }

    /**
     * Lazy singleton with double-checked locking; the check outside the lock lets later calls skip
     * synchronisation.
     */
    public static AggWidgetsManager getInstance() {
        if (instance == null) {
            synchronized (AggWidgetsManager.class) {
                if (instance == null) {
                    instance = new AggWidgetsManager();
                }

            }
        }
        return instance;
    }

    public final AggWidget addWidget(int type, ViewGroup viewgroup, AppInfo appinfo) {
        AppLog.debug("AggWidgetsManager", "addWidgets........");
        // The launcher showing now: a restarted launcher replaces the one seen before.
        launcher = LauncherApp.getInstance().launcher;
        AggWidget aggWidget = null;
        if (widgetTypes == null) {
            widgetTypes = new SparseArray<AggWidget>();
        }
        // Types outside 1018 to 1022 leave aggWidget null.
        switch (type) {
            case 1018:
                aggWidget = new DeskClockWidget();
                hasDeskClock = true;
                break;

            case 1019:
                aggWidget = new SearchWidget();
                break;

            case 1020:
                // The three shortcut types share one class and differ only by label string, type
                // number and preference key prefix.
                aggWidget = new ShortcutWidget(R.string.bai_bian,
                        1020, "aggwidget:baibian");
                break;

            case 1021:
                aggWidget = new ShortcutWidget(R.string.theme_shortcut, 1021,
                        "aggwidget:theme");
                break;

            case 1022:
                aggWidget = new ShortcutWidget(R.string.submenu_shortcut, 1022,
                        "aggwidget:mainmenu");
                break;
        }
        // An unknown type, or no launcher, returns an uninitialised widget or null, and the
        // registry is not updated. A second add of the same type replaces the entry without
        // release().
        if (aggWidget != null && launcher != null && widgetTypes != null) {
            // setLauncher must come before initView, because the widgets inflate their views with
            // the inflater that setLauncher creates.
            aggWidget.setLauncher(launcher);
            aggWidget.initView(viewgroup, appinfo);
            widgetTypes.put(type, aggWidget);
        }
        lastWidget = aggWidget;
        return aggWidget;
    }

    public static void removeWidget(int type) {
        // Does nothing when no widget was ever added or the type is not registered.
        if (widgetTypes == null || widgetTypes.indexOfKey(type) == -1) {
            return;
        }
        AggWidget aggWidget = widgetTypes.get(type);
        if (aggWidget != null) {
            aggWidget.release();
        }
        // A removed clock no longer decides the span of the next one (getSpanSizeForType).
        if (aggWidget == lastWidget) {
            lastWidget = null;
        }
        widgetTypes.remove(type);
        AppLog.debug("AggWidgetsManager", "type-->" + type);
    }

    public static int[] getSpanSizeByKey(String key) {
        // An unknown key maps to -1, which yields {0, 0}.
        return getSpanSizeForType(getTypeByKey(key));
    }

    /**
     * Matches by substring in a fixed order, so a key that contains several markers gets the first
     * one; a null key throws NullPointerException. Example: "aggwidget:theme#Intent;...;end"
     * returns 1021.
     */
    public static int getTypeByKey(String key) {
        if (key.contains("aggwidget:deskclock")) {
            return 1018;
        } else if (key.contains("aggwidget:baibian")) {
            return 1020;
        } else if (key.contains("aggwidget:desksearch")) {
            return 1019;
        } else if (key.contains("aggwidget:theme")) {
            return 1021;
        } else if (key.contains("aggwidget:mainmenu")) {
            return 1022;
        } else {
            return -1;
        }
    }

    /**
     * Returns null for a type that was never added or was already removed.
     */
    public static AggWidget getWidget(int type) {
        if (widgetTypes != null && widgetTypes.indexOfKey(type) != -1) {
            return widgetTypes.get(type);
        } else {
            return null;
        }
    }

    public static CharSequence getEmptyName() {
        return "";
    }

    /**
     * Accepts any type from 1018 through 9998, which is wider than the five types this class
     * builds; the result is boxed.
     */
    public static Boolean isWidgetType(int type) {
        if (type >= 1018 && type < 9999) {
            return Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }

    /**
     * Returns {columns, rows}; an unknown type leaves both values at 0.
     */
    public static int[] getSpanSizeForType(int type) {
        int ai[] = new int[2];
        switch (type) {
            case 1018:
                // Trusts the clock added most recently. Example: with 4 columns and a narrow
                // clock, the result is {1, 1}. With 5 columns the result is always {3, 1}.
                if (lastWidget instanceof DeskClockWidget) {
                    if (AppUtils.getColumnCount() <= 4) {
                        ai[0] = lastWidget.getSpanSize()[0];
                    } else {
                        ai[0] = 3;
                    }
                } else {
                    if (AppUtils.getColumnCount() <= 4) {
                        ai[0] = 2;
                    } else {
                        ai[0] = 3;
                    }
                }
                ai[1] = 1;
                break;

            case 1019:
                // The search widget is as wide as the column count.
                ai[0] = AppUtils.getColumnCount();
                ai[1] = 1;
                break;

            case 1020:
                ai[0] = 1;
                ai[1] = 1;
                break;

            case 1021:
                ai[0] = 1;
                ai[1] = 1;
                break;

            case 1022:
                ai[0] = 1;
                ai[1] = 1;
                break;
        }
        return ai;
    }

    /**
     * Prefers the registered widget's own key. Otherwise it builds the default key from the type's
     * marker plus the shared intent suffix, and it returns null for unknown types. Example: type
     * 1019 with no widget registered gives "aggwidget:desksearch#Intent;...;end", which is the key
     * SearchWidget reports.
     */
    public static String getKeyForType(int type) {
        String key = null;
        AggWidget aggWidget = getWidget(type);
        if (aggWidget != null) {
            key = aggWidget.getWidgetKey();
        } else {
            switch (type) {
                case 1018:
                    key = (new StringBuilder("aggwidget:deskclock"))
                            .append("#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end").toString();
                    break;

                case 1020:
                    key = (new StringBuilder("aggwidget:baibian"))
                            .append("#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end").toString();
                    break;

                case 1019:
                    key = (new StringBuilder("aggwidget:desksearch"))
                            .append("#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end").toString();
                    break;

                case 1021:
                    key = (new StringBuilder("aggwidget:theme"))
                            .append("#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end").toString();
                    break;

                case 1022:
                    key = (new StringBuilder("aggwidget:mainmenu"))
                            .append("#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end").toString();
                    break;
            }
        }
        return key;
    }
}
