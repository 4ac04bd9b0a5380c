/*
 * Loops the fourteen-frame silent idle sequence while its animator runs, and when it ends starts a
 * normal creep. The cry, molest, tempt and message listeners all return here, so silent followed
 * by creep is the default cycle the pet falls back into after each reaction. Its frames are loaded
 * lazily into slientAnimation and freed at every end of this animator.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class SlientListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    SlientListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (view.slientAnimation == null) {
            view.slientAnimation = new AnimationDrawable();
            // Fourteen frames at 100 ms make one 1.4 second loop.
            view.slientAnimation.setOneShot(false);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/1.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/2.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/3.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/4.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/5.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/6.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/7.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/8.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/9.png"), 100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/10.png"),
                            100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/11.png"),
                            100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/12.png"),
                            100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/13.png"),
                            100);
            view.slientAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/slient/14.png"),
                            100);
        }
        view.setBackground(view.slientAnimation);
        view.slientAnimation.stop();
        // Stopping before starting restarts the idle loop from frame 0.
        view.slientAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.slientAnimation != null) {
            view.slientAnimation.stop();
            view.tryRecycleAnimationDrawable(view.slientAnimation);
            view.slientAnimation = null;
        }
        // count is zeroed before creeping, so a fresh creep cycle counts its runs from zero
        // against the sleep limit that CreepStateListener checks.
        view.count = 0;
        if (view.creepAnimation != null) {
            view.setBackground(view.creepAnimation);
            view.creepAnimation.stop();
            view.creepAnimation.start();
        } else {
            // With no cached creep frames, smoothToCreep starts a run in the normal state, whose
            // end either creeps again or puts the pet to sleep.
            view.smoothToCreep(view.CREEP_NORMAL);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Only stops the frames and hides the popup; the onAnimationEnd that follows a cancel
        // still frees them and starts the creep.
        if (view.slientAnimation != null) {
            view.slientAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
