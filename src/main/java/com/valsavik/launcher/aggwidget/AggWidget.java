/*
 * Base type for the launcher's aggregate widgets: AggWidgetsManager first gives each widget the
 * launcher, then calls initView to build its view, and reads its key and grid span for placement.
 */
package com.valsavik.launcher.aggwidget;

import android.view.View;
import android.view.ViewGroup;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.Launcher;

public abstract class AggWidget {

    public abstract View getView();

    public abstract void initView(ViewGroup viewgroup, AppInfo appinfo);

    public abstract void setLauncher(Launcher launcher);

    public abstract void setTextVisible(boolean flag);

    public abstract void release();

    public abstract String getWidgetKey();

    public abstract int[] getSpanSize();


    public AggWidget() {
    }

    public void onDestroy() {
    }
}
