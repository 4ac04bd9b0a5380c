package com.valsavik.launcher;

/**
 * Told when an Alarm goes off.
 */
public interface AlarmListener {

    /**
     * Gets the Alarm that went off, so one listener can tell its alarms apart.
     */
    void onAlarm(Alarm alarm);
}
