package com.b.a;

import com.nineoldandroids.animation.Animator;

/**
 * Animator listener whose callbacks take no argument: a() on start, b() on end, c() on cancel.
 */
public interface b_2 extends Animator.AnimatorListener {

    void a();

    void b();

    void c();

    @Override
    default void onAnimationStart(Animator animator) {
        a();
    }

    @Override
    default void onAnimationEnd(Animator animator) {
        b();
    }

    @Override
    default void onAnimationCancel(Animator animator) {
        c();
    }

    @Override
    default void onAnimationRepeat(Animator animator) {
    }
}
