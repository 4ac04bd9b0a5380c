package com.valsavik.launcher;

import android.animation.TimeInterpolator;

/**
 * Starts fast and slows down to the end; base is how strongly, in percent (100 slows the most).
 */
public class EaseOutInterpolator implements TimeInterpolator {
    private final float mFactor;

    public EaseOutInterpolator(int base) {
        // base 50 gives 1 - (1 - t)^2, so halfway through the time 0.75 of the way is done; base
        // 100 gives a cube.
        mFactor = 1.0F + base / 50.0F;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (1.0 - Math.pow(1.0 - input, mFactor));
    }
}
