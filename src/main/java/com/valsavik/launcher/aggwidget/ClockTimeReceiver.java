/*
 * Forwards every broadcast it is registered for to its AggClockView: it logs the action, then
 * refreshes the time, date and weekday text through updateData.
 */
package com.valsavik.launcher.aggwidget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valsavik.launcher.utils.AppLog;

final class ClockTimeReceiver extends BroadcastReceiver {
    final AggClockView clockView;

    ClockTimeReceiver(AggClockView clockView) {
        this.clockView = clockView;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppLog.debug("AggClockView", "intent-->" + intent.getAction());
        clockView.updateData();
    }
}
