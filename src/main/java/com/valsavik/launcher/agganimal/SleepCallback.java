/*
 * Animator listener that drives the sleep frame animation on an AggAnimalView. On start it hides
 * the popup and builds a looping thirteen-frame AnimationDrawable the first time, then shows it as
 * the background from its first frame. On end, sleepAfterSleep picks the next state. When true, it
 * keeps sleeping by replaying the existing drawable and setting isSleeping, or by calling
 * smoothToSleep if the drawable is gone. When false, it hands over to smoothToSlient. On cancel it
 * stops the frames and hides the popup.
 */
package com.valsavik.launcher.agganimal;

import android.graphics.drawable.AnimationDrawable;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.valsavik.launcher.utils.AppLog;

final class SleepCallback extends AnimatorListenerAdapter {

	final AggAnimalView view;

	SleepCallback(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		if (view.sleepAnimation == null) {
			view.sleepAnimation = new AnimationDrawable();
			view.sleepAnimation.setOneShot(false);
			// The popup is hidden only when the drawable is first built, so a restart that reuses
			// existing frames leaves any popup showing.
			view.hidePopuwindow();
			// Thirteen frames of 100 ms make a 1300 ms cycle, which repeats because
			// setOneShot(false).
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/1.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/2.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/3.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/4.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/5.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/6.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/7.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/8.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/9.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/10.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/11.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/12.png"),
					100);
			view.sleepAnimation.addFrame(
					view.getDrawableFromAssert("character/black/sleep/13.png"),
					100);
		}

		view.setBackground(view.sleepAnimation);
		view.sleepAnimation.stop();
		view.sleepAnimation.start();
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		if (view.sleepAfterSleep) {
			if (view.sleepAnimation != null) {
				view.setBackground(view.sleepAnimation);
				view.isSleeping = true;
				view.sleepAnimation.stop();
				view.sleepAnimation.start();
			} else {
				view.smoothToSleep();
			}
			// Returning here keeps a continued sleep from falling through to smoothToSlient.
			return;
		}

		AppLog.debug("smoothToSleep", "smoothToSleep 999");
		view.smoothToSlient();
	}

	@Override
	public final void onAnimationCancel(Animator animation) {
		if (view.sleepAnimation != null) {
			view.sleepAnimation.stop();
		}

		view.hidePopuwindow();
	}
}
