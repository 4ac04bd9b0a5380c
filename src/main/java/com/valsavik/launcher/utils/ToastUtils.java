/*
 * Shows short or long toasts. A null context falls back to the application context, both for the
 * toast and for resolving text.
 */
package com.valsavik.launcher.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; a null context means the application's.
 */
public final class ToastUtils {

	public static void showShort(Context context, int resId) {
		// The resource text is looked up in the same fallback context, so a null context still
		// resolves resId from the app's own resources.
		show(context, getContext(context).getText(resId), Toast.LENGTH_SHORT);
	}

	public static void showShort(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_SHORT);
	}

	public static void showLong(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_LONG);
	}

	private static void show(Context context, CharSequence text, int duration) {
		Toast.makeText(getContext(context), text, duration).show();
	}

	/**
	 * Every public method routes through this method, so none of them passes a null context on to
	 * Toast.makeText.
	 */
	private static Context getContext(Context context) {
		return context != null ? context : AppUtils.getAppContext();
	}
}
