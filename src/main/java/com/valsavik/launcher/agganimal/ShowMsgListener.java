/*
 * Plays the pet's message pose, a looping run of four later intro frames followed by the first
 * one, while its animator runs. At the end it frees those frames, re-enables clicks and moves the
 * pet on to the silent animation.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class ShowMsgListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    ShowMsgListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (view.showMsgAnimation == null) {
            view.showMsgAnimation = new AnimationDrawable();
            // Five frames of 200 ms, so one loop lasts one second.
            view.showMsgAnimation.setOneShot(false);
            view.showMsgAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/12.png"), 200);
            view.showMsgAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/13.png"), 200);
            view.showMsgAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/14.png"), 200);
            view.showMsgAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/15.png"), 200);
            view.showMsgAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/start/1.png"), 200);

        }
        view.clearAnimation();
        view.setBackground(view.showMsgAnimation);
        view.showMsgAnimation.stop();
        view.showMsgAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.showMsgAnimation != null) {
            view.showMsgAnimation.stop();
            // The background is cleared before the drawable goes to tryRecycleAnimationDrawable,
            // so the view stops holding it.
            view.setBackground(null);
            view.tryRecycleAnimationDrawable(view.showMsgAnimation);
            view.showMsgAnimation = null;
        }
        // clickNoEffect is reset on every end, whether or not frames existed, so taps work again
        // once the message pose finishes.
        view.clickNoEffect = false;
        if (view.slientAnimation != null) {
            view.setBackground(view.slientAnimation);
            view.slientAnimation.stop();
            view.slientAnimation.start();
        } else {
            view.smoothToSlient();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel only stops the frames; onAnimationEnd, which the Animator calls after
        // onAnimationCancel, still does the cleanup and the hand-off.
        if (view.showMsgAnimation != null) {
            view.showMsgAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
