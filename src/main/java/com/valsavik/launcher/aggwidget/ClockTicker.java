/*
 * Redraws the seconds clock of an AggClockStyle04View. Each run writes the hours, minutes and
 * seconds into its timeView and posts itself again on the view's handler after 500 ms, so it
 * repeats until it is removed from that handler.
 */
package com.valsavik.launcher.aggwidget;

import android.text.format.DateFormat;

import com.valsavik.launcher.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

final class ClockTicker implements Runnable {
    final AggClockStyle04View clockView;

    ClockTicker(AggClockStyle04View clockView) {
        this.clockView = clockView;
    }

    @Override
    public final void run() {
        // The device's time zone; the hour in 24- or 12-hour form as the system is set.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(new Date());
        // Minutes and seconds are zero-padded to two digits; 7 minutes 3 seconds shows as ":07:03"
        // after the hour.
        clockView.timeView.setText(String.format("%s:%02d:%02d", new Object[]{
                TimeUtils.formatHour(calendar, DateFormat.is24HourFormat(clockView.getContext())), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)
        }));
        clockView.mHandler.postDelayed(this, 500L);
    }
}
