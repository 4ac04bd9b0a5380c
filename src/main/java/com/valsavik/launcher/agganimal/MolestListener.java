/*
 * Shows a looping seven-frame sequence for as long as its animator runs, and when it ends hands
 * the pet back to the silent state. The frames are built lazily in the view's molestAnimation
 * field and freed at the end of each run.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class MolestListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    MolestListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Seven frames at 200 ms each make one 1.4 second pass of the loop; the animator's
        // duration decides how many passes show.
        if (view.molestAnimation == null) {
            view.molestAnimation = new AnimationDrawable();
            view.molestAnimation.setOneShot(false);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/1.png"), 200);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/2.png"), 200);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/3.png"), 200);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/4.png"), 200);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/5.png"), 200);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/6.png"), 200);
            view.molestAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/molest/7.png"), 200);
        }
        view.clearAnimation();
        view.setBackground(view.molestAnimation);
        // Stopping first restarts the sequence at frame 0 if it was still running.
        view.molestAnimation.stop();
        view.molestAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Releases the frames after each run; the next onAnimationStart loads them again from assets.
        if (view.molestAnimation != null) {
            view.molestAnimation.stop();
            view.tryRecycleAnimationDrawable(view.molestAnimation);
            view.molestAnimation = null;
        }
        // A cached silent drawable is restarted directly; only when none exists does
        // smoothToSlient set one up.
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
        // Only stops the frames and hides the popup; the Animator still calls onAnimationEnd after
        // a cancel, which frees them and moves on to the silent state.
        if (view.molestAnimation != null) {
            view.molestAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
