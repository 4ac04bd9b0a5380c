/*
 * Animator listener that plays a frame-by-frame handstand animation on AggAnimalView while a
 * property animation runs, then returns the view to its idle animation. The frame drawable lives
 * in the view's handstandAnimation field. It is built on start if absent, recycled and cleared on
 * end, and only stopped on cancel. Because this listener writes handstandAnimation and reads
 * slientAnimation, other view code touching those fields affects what plays here.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

final class AnimalAnimationCallback extends AnimatorListenerAdapter {
    final AggAnimalView animalView;

    AnimalAnimationCallback(AggAnimalView petAnimalView) {
        this.animalView = petAnimalView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

        // onAnimationEnd nulls this field, so each run that follows a normal end reloads the seven
        // frames from assets.
        if (animalView.handstandAnimation == null) {
            animalView.handstandAnimation = new AnimationDrawable();
            // Not one-shot: the frames loop at 100 ms each until stopped, so one pass takes 700
            // ms.
            animalView.handstandAnimation.setOneShot(false);
            // The popup is hidden only when a new drawable is built; reusing an existing drawable
            // leaves any popup in place.
            animalView.hidePopuwindow();
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/1.png"), 100);
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/2.png"), 100);
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/3.png"), 100);
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/4.png"), 100);
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/5.png"), 100);
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/6.png"), 100);
            animalView.handstandAnimation.addFrame(animalView.getDrawableFromAssert(
                    "character/black/handstand/7.png"), 100);
        }
        animalView.setBackground(animalView.handstandAnimation);
        // AnimationDrawable.start does nothing while already running, so stopping first makes the
        // sequence restart from its first frame.
        animalView.handstandAnimation.stop();
        animalView.handstandAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (animalView.handstandAnimation != null) {
            animalView.handstandAnimation.stop();
            // Nulling after recycling forces the next start to build a new drawable instead of
            // reusing the one handed to tryRecycleAnimationDrawable.
            animalView.tryRecycleAnimationDrawable(animalView.handstandAnimation);
            animalView.handstandAnimation = null;
        }
        if (animalView.slientAnimation != null) {
            animalView.setBackground(animalView.slientAnimation);
            animalView.slientAnimation.stop();
            animalView.slientAnimation.start();
        } else {

            // With no idle animation loaded, the view is asked to set one up itself.
            animalView.smoothToSlient();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        if (animalView.handstandAnimation != null) {
            // Unlike onAnimationEnd, this neither recycles the drawable nor switches to the idle
            // animation.
            animalView.handstandAnimation.stop();
        }
        animalView.hidePopuwindow();
    }
}
