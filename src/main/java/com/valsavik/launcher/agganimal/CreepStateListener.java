/*
 * Plays the pet's crawling frames for one creep run and decides what comes next when the run ends.
 * Each instance is tied to one creep state. In the normal state, finished runs are counted against
 * the view's total creep time divided by one run's duration, and the direction flips before the
 * next run, until the count passes that limit and the pet goes to sleep. In either hiding state,
 * the pet is hidden, the shown flag is stored and posted as false, and a brief hide also queues a
 * message that brings the pet back.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

final class CreepStateListener extends AnimatorListenerAdapter {

    final AggAnimalView view;
    /**
     * Fixed for the life of this listener, and compared with the view's CREEP_NORMAL,
     * CREEP_HIDE_FOR_A_MOMENT and CREEP_HIDE_FOREVER values on both start and end.
     */
    private final int creepState;

    CreepStateListener(AggAnimalView view, int creepState) {
        this.view = view;
        this.creepState = creepState;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Both hiding states block clicks while the pet creeps off screen; onAnimationEnd clears the block
        // again.
        if (creepState == view.CREEP_HIDE_FOR_A_MOMENT || creepState
                == view.CREEP_HIDE_FOREVER) {
            view.clickNoEffect = true;
        }
        // Frames are built once and reused while the field stays non-null; onAnimationEnd nulls it, so the
        // next run rebuilds the frames for the direction current at that time.
        if (view.creepAnimation == null) {
            view.creepAnimation = new AnimationDrawable();
            view.creepAnimation.setOneShot(false);
            // The popup is hidden only on this rebuild path; a run that reuses cached frames
            // leaves it as it is.
            view.hidePopuwindow();
            // Five frames of 100 ms each, looped, so one pass through the set takes half a second.
            if (view.creepToRightDirection) {
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/1.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/2.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/3.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/4.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepright/5.png"), 100);
            } else {
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/1.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/2.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/3.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/4.png"), 100);
                view.creepAnimation
                        .addFrame(view.getDrawableFromAssert("character/black/creepleft/5.png"), 100);
            }
        }
        view.setBackground(view.creepAnimation);
        // Stopping first makes start() begin again at frame 0; on an AnimationDrawable that is
        // already running, start() alone would not restart it.
        view.creepAnimation.stop();
        view.creepAnimation.start();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.creepAnimation != null) {
            view.creepAnimation.stop();
            // The background is dropped before the drawable goes to tryRecycleAnimationDrawable,
            // so the view no longer holds it.
            view.setBackground(null);
            view.tryRecycleAnimationDrawable(view.creepAnimation);
            view.creepAnimation = null;
        }
        // The hide states end the pet's stay on screen, while the normal state keeps it cycling.
        if (creepState != view.CREEP_NORMAL) {
            if (creepState == view.CREEP_HIDE_FOREVER) {
                view.isHideForeverCreeping = false;
            }
            view.isCreeping = false;
            view.count = 0;
            // GONE takes the view out of layout, not just out of sight.
            view.setVisibility(View.GONE);
            AppLog.debug(view.TAG, "creep end setIsShowDesktopPetAnimalValue false");
            // Records the off state under is_show_desktop_pet_animal and posts
            // BooleanHolder(false) on the default EventBus, so any subscriber learns the pet is
            // gone.
            PrefsUtils.putBoolean("is_show_desktop_pet_animal", false);
            de.greenrobot.event.EventBus.getDefault().post(new BooleanHolder(false));

            // Clicks were blocked in onAnimationStart for both hide states; they are allowed again
            // only once the pet is gone.
            view.clickNoEffect = false;

            view.stopCreepAnimation();
            view.tryRecycleAnimationDrawable(view.creepAnimation);
            if (creepState == view.CREEP_HIDE_FOR_A_MOMENT) {
                // show the pet again after two hours
                view.delayHandler.sendEmptyMessageDelayed(AggAnimalView.SHOW_DESKTOP_PET_ANIMAL, AggAnimalView.SHOW_DESKTOP_PET_ANIMAL_DELAY);
            }
            if (view.creepAnimation != null) {
                view.creepAnimation.stop();
                view.creepAnimation = null;
            }
        } else {
            // Counts finished runs. Example: with sceepTotalTime / creepDuration equal to 6, the
            // ends that raise count to 1 through 6 keep creeping, and the seventh end makes count
            // 7, which exceeds 6, so the pet sleeps and count returns to 0.
            view.count++;
            AppLog.debug(view.TAG,
                    "count:" + view.count + ",max:" + view.sceepTotalTime / view.creepDuration);
            if (view.count > (view.sceepTotalTime / view.creepDuration)) {
                view.count = 0;
                view.isCreeping = false;
                if (view.creepAnimation != null) {
                    view.stopCreepAnimation();
                    view.creepAnimation.stop();
                    view.tryRecycleAnimationDrawable(view.creepAnimation);
                    view.creepAnimation = null;
                }
                // isSleeping is raised before the sleep frames start; a cached sleepAnimation is
                // restarted from its first frame, otherwise smoothToSleep sets it up.
                view.isSleeping = true;
                if (view.sleepAnimation != null) {
                    view.setBackground(view.sleepAnimation);
                    view.sleepAnimation.stop();
                    view.sleepAnimation.start();
                } else {
                    AppLog.debug("smoothToSleep", "smoothToSleep 888");
                    view.smoothToSleep();
                }
            } else {
                // Flipping before smoothToCreep means the next run, whose frames are rebuilt
                // because creepAnimation was nulled above, faces the other way.
                view.creepToRightDirection = !view.creepToRightDirection;
                view.smoothToCreep(creepState);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The Animator calls onAnimationEnd after a cancel too, so this only stops the frames and
        // hides the popup; freeing and choosing the next state are left to onAnimationEnd.
        if (view.creepAnimation != null) {
            view.creepAnimation.stop();
        }
        view.hidePopuwindow();
    }
}
