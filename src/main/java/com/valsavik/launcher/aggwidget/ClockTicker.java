package com.valsavik.launcher.aggwidget;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Redraws the style-04 clock as HH:mm:ss and schedules itself again every 500 ms on the view's
 * handler.
 */
final class ClockTicker implements Runnable {
    final AggClockStyle04View clockView;

    ClockTicker(AggClockStyle04View aggclockstyle04view) {
        super();
        clockView = aggclockstyle04view;
    }

    @Override
    public final void run() {
        // The fixed GMT+8 zone ignores the device time zone. Fields 10, 12 and 13 are HOUR, MINUTE
        // and SECOND, so the hour runs 0..11.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTime(new Date());
        clockView.timeView.setText(String.format("%02d:%02d:%02d", new Object[]{
                Integer.valueOf(calendar.get(10)), Integer.valueOf(calendar.get(12)), Integer.valueOf(calendar.get(13))
        }));
        // Rescheduling never stops by itself. The handler's callbacks must be removed to end the
        // loop.
        clockView.mHandler.postDelayed(this, 500L);
    }
}
