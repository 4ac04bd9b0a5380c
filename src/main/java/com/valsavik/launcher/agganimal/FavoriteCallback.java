/*
 * Animator listener that drives the favorite frame animation on an AggAnimalView. On start it
 * builds the favorite frames if needed, drops any sleep animation and shows the favorite frames as
 * the background. On end it releases those frames. If AppUtils.isInTimes("0:00", "5:59") holds, it
 * then resumes or starts sleep; otherwise it discards slient and calls smoothToSlient. On cancel
 * it only stops the frames and hides the popup.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;

final class FavoriteCallback extends AnimatorListenerAdapter {

	final AggAnimalView view;

	FavoriteCallback(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		// Frames are built only when favoriteAnimation is null, and onAnimationEnd nulls it, so
		// each run reloads them. Five frames of 200 ms make a 1000 ms cycle, which repeats because
		// setOneShot(false).
		if (view.favoriteAnimation == null) {
			view.favoriteAnimation = new AnimationDrawable();
			view.favoriteAnimation.setOneShot(false);
			AppLog.debug(view.TAG, "smoothToFavorite add new pics");
			view.favoriteAnimation.addFrame(
					view.getDrawableFromAssert("character/black/favorite/1.png"),
					200);
			view.favoriteAnimation.addFrame(
					view.getDrawableFromAssert("character/black/favorite/2.png"),
					200);
			view.favoriteAnimation.addFrame(
					view.getDrawableFromAssert("character/black/favorite/3.png"),
					200);
			view.favoriteAnimation.addFrame(
					view.getDrawableFromAssert("character/black/favorite/4.png"),
					200);
			view.favoriteAnimation.addFrame(
					view.getDrawableFromAssert("character/black/favorite/5.png"),
					200);
		}
		// Clearing sleepAfterSleep and the sleep drawable keeps SleepCallback.onAnimationEnd from
		// looping back into sleep while favorite plays.
		view.sleepAfterSleep = false;
		if (view.sleepAnimation != null) {
			view.tryRecycleAnimationDrawable(view.sleepAnimation);
			view.sleepAnimation.stop();
			view.sleepAnimation = null;
		}
		view.clearAnimation();
		view.setBackground(view.favoriteAnimation);
		// Calling stop() before start() replays the drawable from its first frame even if it was
		// already running.
		view.favoriteAnimation.stop();
		view.favoriteAnimation.start();
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		AppLog.error(view.TAG, "favoriteAnimation onAnimationEnd()", null);
		if (view.favoriteAnimation != null) {
			view.favoriteAnimation.stop();
			view.tryRecycleAnimationDrawable(view.favoriteAnimation);
			AppLog.error(view.TAG, "onAnimationEnd RecycleAnimationDrawable",
					null);
			view.favoriteAnimation = null;
		}
		if (AppUtils.isInTimes("0:00", "5:59")) {
			if (view.sleepAnimation != null) {
				view.setBackground(view.sleepAnimation);
				view.sleepAnimation.stop();
				view.sleepAnimation.start();
			} else {
				AppLog.debug("smoothToSleep", "smoothToSleep 777");
				view.smoothToSleep();
			}
		} else {
			if (view.slientAnimation != null) {
				view.slientAnimation.stop();
				view.slientAnimation = null;
			}

			view.smoothToSlient();
		}
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		if (view.favoriteAnimation != null) {
			view.favoriteAnimation.stop();
		}

		view.hidePopuwindow();
	}
}
