/*
 * Closes any Closeable without throwing; a null argument does nothing, and an IOException from
 * close is logged as a warning and then dropped.
 */
package com.valsavik.launcher.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

	/**
	 * Closes quietly; null is allowed.
	 */
	public static void close(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				AppLog.warn("IoUtils", "close failed", e);
			}
		}
	}
}
