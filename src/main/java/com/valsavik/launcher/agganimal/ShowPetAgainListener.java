/*
 * Brings a briefly hidden pet back by playing the crawling frames while its animator runs, then
 * ends the hidden-for-a-moment state and moves the pet to its favorite animation. It keeps its own
 * drawable in showPetAaginAnimation, separate from the creep listener's, but loads the same five
 * crawl frames for the direction set in creepToRightDirection when the drawable is built.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class ShowPetAgainListener extends AnimatorListenerAdapter {

    final AggAnimalView view;

    ShowPetAgainListener(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (view.showPetAaginAnimation == null) {
            view.showPetAaginAnimation = new AnimationDrawable();
            view.showPetAaginAnimation.setOneShot(false);
            // The popup is hidden only when the frames are built; a reused drawable leaves it
            // alone.
            view.hidePopuwindow();
            if (view.creepToRightDirection) {
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/1.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/2.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/3.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/4.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/5.png"), 100);
            } else {
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/1.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/2.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/3.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/4.png"), 100);
                view.showPetAaginAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/5.png"), 100);
            }
        }
        view.setBackground(view.showPetAaginAnimation);
        // stop() before start() makes the crawl restart from its first frame.
        view.showPetAaginAnimation.stop();
        view.showPetAaginAnimation.start();

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Both flags are cleared before anything else, so the pet counts as shown and clickable
        // even if no frames were cached.
        view.isHideForAMonment = false;
        view.clickNoEffect = false;
        if (view.showPetAaginAnimation != null) {
            view.showPetAaginAnimation.stop();
            view.tryRecycleAnimationDrawable(view.showPetAaginAnimation);
            view.showPetAaginAnimation = null;
        }

        // A cached favorite drawable is restarted in place; otherwise smoothToFavorite sets it up.
        if (view.favoriteAnimation != null) {
            view.setBackground(view.favoriteAnimation);
            view.favoriteAnimation.stop();
            view.favoriteAnimation.start();
        } else {
            view.smoothToFavorite();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Stops the crawl and hides the popup; the end callback that follows a cancel still clears
        // the flags and moves to the favorite animation.
        if (view.showPetAaginAnimation != null) {
            view.showPetAaginAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
