package com.valsavik.launcher.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, from the context given to init or else the application's.
 */
public final class ScreenUtils {

	private static DisplayMetrics metrics;

	public static void init(Context context) {
		metrics = context.getResources().getDisplayMetrics();
	}

	private static DisplayMetrics getMetrics() {
		// Without init, the application's metrics are looked up again on every call.
		return metrics != null ? metrics : AppUtils.getAppContext().getResources().getDisplayMetrics();
	}

	public static int getScreenWidth() {
		return getMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return getMetrics().heightPixels;
	}

	/** The size in px of the desktop's icons: the theme's mask, to which every icon is scaled. */
	public static int getIconSize() {
		// Only the mask's width is taken, so with a non-square mask the size is its width.
		return ThemeIconUtils.getMaskBitmap().getWidth();
	}
}
