/*
 * Plays a fifteen-frame one-shot sequence while its animator runs, then frees the frames and
 * returns the pet to the silent animation. The drawable is built lazily into temptAnimation on
 * start and dropped on every end, so each run reloads all fifteen frames from assets. Cancel only
 * stops the frames and hides the popup; the end callback that the Animator calls afterwards still
 * does the release and the return.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class TemptListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    TemptListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (view.temptAnimation == null) {
            // Fifteen frames of 200 ms last three seconds; if the animator runs longer, the last
            // frame holds for the rest of the time.
            view.temptAnimation = new AnimationDrawable();
            // Unlike the other listeners this one is one shot, so the last frame stays on screen
            // until onAnimationEnd swaps the background.
            view.temptAnimation.setOneShot(true);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/1.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/2.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/3.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/4.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/5.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/6.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/7.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/8.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/9.png"), 200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/10.png"),
                            200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/11.png"),
                            200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/12.png"),
                            200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/13.png"),
                            200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/14.png"),
                            200);
            view.temptAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/tempt/15.png"),
                            200);
        }
        // clearAnimation removes any view Animation still attached, so a leftover one does not
        // keep acting on the pet while these frames play.
        view.clearAnimation();
        view.setBackground(view.temptAnimation);
        // stop() first means start() begins at frame 0 even if an earlier pass is still running.
        view.temptAnimation.stop();
        view.temptAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.temptAnimation != null) {
            view.temptAnimation.stop();
            // The drawable is handed to tryRecycleAnimationDrawable before the field is nulled,
            // while the reference is still at hand.
            view.tryRecycleAnimationDrawable(view.temptAnimation);
            view.temptAnimation = null;
        }
        // Reuses the silent frames if cached, otherwise smoothToSlient sets them up, which puts
        // the pet back into its idle cycle that leads on to creeping.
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
        if (view.temptAnimation != null) {
            view.temptAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
