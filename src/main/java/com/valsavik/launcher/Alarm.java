package com.valsavik.launcher;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer on the main thread: setAlarm starts it anew, cancelAlarm stops it, and when it
 * goes off its listener is called.
 */
public class Alarm implements Runnable {
    /**
     * Bound to the main looper, so the listener always runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AlarmListener mAlarmListener;
    private boolean mAlarmPending = false;

    public void setOnAlarmListener(AlarmListener alarmListener) {
        mAlarmListener = alarmListener;
    }

    /** Goes off millisecondsInFuture from now; an alarm already set is put off until then. */
    public void setAlarm(long millisecondsInFuture) {
        // Only one post is ever pending. setAlarm(1000) followed 200 ms later by setAlarm(500)
        // fires once, at 700 ms.
        mHandler.removeCallbacks(this);
        mAlarmPending = true;
        mHandler.postDelayed(this, millisecondsInFuture);
    }

    public void cancelAlarm() {
        mHandler.removeCallbacks(this);
        mAlarmPending = false;
    }

    @Override
    public void run() {
        // Cleared before the listener runs, so a new alarm set inside onAlarm is reported by
        // alarmPending.
        mAlarmPending = false;
        if (mAlarmListener != null) {
            mAlarmListener.onAlarm(this);
        }
    }

    public boolean alarmPending() {
        return mAlarmPending;
    }
}
