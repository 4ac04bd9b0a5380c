/*
 * Shows toasts through one shared Toast. Each show method cancels the previous toast before
 * creating and showing a new one, so quick successive calls replace messages instead of queueing
 * them. isShow is a global switch, and when it is false every call does nothing. The overloads
 * differ only in text or resource id, in duration, and in whether the context comes from the
 * caller or from ApplicationUtil.getApp.
 */
package com.eldatix.news.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Last toast shown, kept only so the next call can cancel it.
     */
    private static Toast toast;

    private ToastUtil() {
        // Throwing here blocks even reflective instantiation, which keeps the class static-only.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean isShow = true;

    /**
     * duration goes straight to Toast.makeText, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void show(Context context, int resId, int duration) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(context, resId, duration);
            toast.show();
        }
    }

    public static void show(Context context, CharSequence text, int duration) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(context, text, duration);
            toast.show();
        }
    }

    public static void showLong(Context context, int resId) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(context, resId, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    public static void showLong(Context context, CharSequence text) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Takes its context from ApplicationUtil, so ApplicationUtil.init or setAppApplication must
     * have run first.
     */
    public static void showShort(int resId) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(ApplicationUtil.getApp(), resId, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void showShort(Context context, int resId) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void showShort(Context context, CharSequence text) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Has the same application-context requirement as the resource-id variant without a context.
     */
    public static void showShort(CharSequence text) {
        if (isShow) {
            if (null != toast) {
                toast.cancel();
            }
            toast = Toast.makeText(ApplicationUtil.getApp(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
