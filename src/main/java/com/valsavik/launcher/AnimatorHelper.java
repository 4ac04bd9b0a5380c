package com.valsavik.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Makes the animators of the folder and the dock.
 */
public final class AnimatorHelper {

    /**
     * Thin wrappers over the platform factories, so every folder and dock animator is made in one
     * place.
     */
    public static ObjectAnimator ofPropertyValuesHolder(View target, PropertyValuesHolder... values) {
        return ObjectAnimator.ofPropertyValuesHolder(target, values);
    }

    public static ObjectAnimator ofFloat(View target, String property, float... values) {
        return ObjectAnimator.ofFloat(target, property, values);
    }

    public static AnimatorSet createAnimatorSet() {
        return new AnimatorSet();
    }

    /** A circle growing from (centerX, centerY) that shows the view as it grows. */
    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius,
                                                float endRadius) {
        // Available from API 21 only; starting the animator on a view that is not attached to a
        // window throws.
        return ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }
}
