package com.animation.core;

import com.nineoldandroids.animation.Animator;

/**
 * Animator listener whose callbacks take no argument.
 */
public interface AnimationListener extends Animator.AnimatorListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();

    @Override
    default void onAnimationStart(Animator animator) {
        onAnimationStart();
    }

    @Override
    default void onAnimationEnd(Animator animator) {
        onAnimationEnd();
    }

    @Override
    default void onAnimationCancel(Animator animator) {
        onAnimationCancel();
    }

    @Override
    default void onAnimationRepeat(Animator animator) {
    }
}
