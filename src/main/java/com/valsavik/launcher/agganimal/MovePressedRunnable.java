/*
 * If AppUtils.isInTimes("0:00", "5:59") holds, switches the view to sleep. Otherwise it stops
 * creep and slient and plays the handstand frames, reusing an existing drawable or going through
 * smoothToHandstand.
 */
package com.valsavik.launcher.agganimal;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;

public final class MovePressedRunnable implements Runnable {

	final AggAnimalView view;

	public MovePressedRunnable(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		AppLog.debug(this.view.TAG,
				"MovePressedThread  isSleeping:::" + this.view.isSleeping);
		if (AppUtils.isInTimes("0:00", "5:59")) {
			AppLog.debug("smoothToSleep", "smoothToSleep 444");
			this.view.smoothToSleep();
		} else {
			this.view.stopCreepAnimation();
			this.view.stopSlientAnimation();

			if (this.view.handstandAnimation != null) {
				this.view.setBackground(this.view.handstandAnimation);

				// Stop then start replays the handstand from its first frame.
				this.view.handstandAnimation.stop();
				this.view.handstandAnimation.start();
			} else {
				this.view.smoothToHandstand();
			}
		}
	}
}
