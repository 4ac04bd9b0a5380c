package com.valsavik.launcher;

/**
 * Interpolator resource IDs (type byte 0x06), to be loaded with AnimationUtils.loadInterpolator.
 */
public final class R$interpolator {
    public static final int decelerate_quart = 0x7f060000;
    public static final int decelerate_quint = 0x7f060001;
}
