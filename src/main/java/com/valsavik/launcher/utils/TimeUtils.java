/*
 * Formats a Calendar's hour and minute as two-digit strings, using Locale.US so the digits stay
 * ASCII whatever the default locale.
 */
package com.valsavik.launcher.utils;

import java.util.Calendar;
import java.util.Locale;

public final class TimeUtils {

	/**
	 * The hour as two digits: 00-23, or 01-12 when not 24-hour.
	 */
	public static String formatHour(Calendar c, boolean is24h) {
		int hour = c.get(Calendar.HOUR_OF_DAY);
		if (!is24h) {
			// In 12-hour mode, 0 and 12 both become 12 and 13 becomes 1.
			hour = hour % 12 == 0 ? 12 : hour % 12;
		}
		return String.format(Locale.US, "%02d", hour);
	}

	public static String formatMinutes(Calendar c) {
		return String.format(Locale.US, "%02d", c.get(Calendar.MINUTE));
	}
}
