/*
 * Plays the looping three-frame crying sequence while its animator runs, then frees those frames
 * and returns the pet to the silent animation, reusing cached silent frames when present and
 * otherwise calling smoothToSlient.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class CryListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    CryListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (view.cryAnimation == null) {
            view.cryAnimation = new AnimationDrawable();
            view.cryAnimation.setOneShot(false);
            view.cryAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/cry/1.png"), 200);
            view.cryAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/cry/2.png"), 200);
            view.cryAnimation
                    .addFrame(view.getDrawableFromAssert("character/black/cry/3.png"), 200);
        }
        // clearAnimation cancels any view Animation still attached, so only the crying frames
        // drive the view while this runs.
        view.clearAnimation();
        view.setBackground(view.cryAnimation);
        // stop() before start() restarts the loop at its first frame even when the drawable is
        // still running from an earlier pass.
        view.cryAnimation.stop();
        view.cryAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Each end frees the frames, so every crying episode reloads its three 200 ms frames from
        // assets.
        if (view.cryAnimation != null) {
            view.cryAnimation.stop();
            view.tryRecycleAnimationDrawable(view.cryAnimation);
            view.cryAnimation = null;
        }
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
        if (view.cryAnimation != null) {
            view.cryAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
