package com.ralraro.queen.sysinfo;

import com.valsavik.launcher.utils.AppLog;

/**
 * The system-info package's log calls, written to the app's log.
 */
final class LogUtils {

	static void debug(String tag, String msg) {
		// Tag and message go to AppLog unchanged.
		AppLog.debug(tag, msg);
	}

	static void info(String tag, String msg) {
		AppLog.info(tag, msg);
	}
}
