/*
 * Handles taps on the desk clock widget: it reports a clock-click statistics event with the
 * widget's launcher as context, then opens the device settings through DeviceInfo.
 */
package com.valsavik.launcher.aggwidget;

import android.view.View;

import com.valsavik.launcher.utils.DeviceInfo;
import com.valsavik.launcher.utils.UmengStatistics;

final class DeskClockClickListener implements android.view.View.OnClickListener {
    final DeskClockWidget widget;

    DeskClockClickListener(DeskClockWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        UmengStatistics.reportUmengEvent(widget.launcher, "clock_click_umeng");
        DeviceInfo.openSettings();
    }
}
