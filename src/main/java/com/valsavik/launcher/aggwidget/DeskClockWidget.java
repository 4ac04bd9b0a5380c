/*
 * Desk clock widget that inflates the clock layout chosen in preferences, sends long clicks to the
 * launcher and taps to DeskClockClickListener. It reports a span of two columns for the wide
 * layouts and one column otherwise. setLauncher must run before initView, which needs the
 * inflater. onDestroy removes the widget's item from the launcher model.
 */
package com.valsavik.launcher.aggwidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;

public final class DeskClockWidget extends AggWidget {
    private View rootView;
    private View clockView;
    /**
     * Package-visible so DeskClockClickListener can pass it as the statistics context.
     */
    Launcher launcher;
    private LayoutInflater inflater;
    private AppInfo info;
    private boolean wide = false;

    public DeskClockWidget() {
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void initView(ViewGroup viewgroup, AppInfo appinfo) {
        // The layout id saved under the clock's key, defaulting to the tiny clock;
        // AggClockView.UpdateTime reads the same key.
        int layout = PrefsUtils.getInt("aggwidget:deskclock#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end", R.layout.agg_clock_tiny);
        if (R.layout.agg_clock_new_agg == layout) {
            // The new aggregate layout's root must be an AggClockStyle04View and every other
            // layout's root an AggClockView, otherwise the cast throws ClassCastException.
            clockView = (AggClockStyle04View) inflater.inflate(layout, viewgroup, false);
        } else {
            clockView = (AggClockView) inflater.inflate(layout, viewgroup, false);
        }
        // Only the new aggregate and tiny layouts are wide; nothing sets wide back to false on a
        // later initView.
        if (layout == R.layout.agg_clock_new_agg || layout == R.layout.agg_clock_tiny) {
            wide = true;
        }
        // The AppInfo becomes the view's tag and is also kept for onDestroy.
        clockView.setTag(appinfo);
        clockView.setOnLongClickListener(launcher);
        clockView.setOnClickListener(new DeskClockClickListener(this));
        rootView = clockView;
        info = appinfo;
    }

    @Override
    public final void setLauncher(Launcher launcher) {
        this.launcher = launcher;
        inflater = LayoutInflater.from(launcher);
    }

    @Override
    public final void setTextVisible(boolean flag) {
    }

    @Override
    public final void release() {
        launcher = null;
        inflater = null;
        rootView = null;
    }

    @Override
    public final String getWidgetKey() {
        return "aggwidget:deskclock#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end";
    }

    @Override
    public final int[] getSpanSize() {
        int ai[] = new int[2];
        // Example: the tiny layout gives {2, 1} and the medium layout gives {1, 1}.
        ai[0] = !wide ? 1 : 2;
        ai[1] = 1;
        return ai;
    }

    @Override
    public final void onDestroy() {
        LauncherApp.getInstance().getModel().removeItem(AppUtils.getAppContext(), info);
        info = null;
        super.onDestroy();
    }
}
