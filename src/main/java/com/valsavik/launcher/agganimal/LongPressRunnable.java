/*
 * On a long press, resets the click count and records which horizontal and vertical screen half
 * the touch went down in. It stops creep and slient, and restarts slient unless the pet is
 * sleeping or isInTimes("0:00", "5:59") holds. It then shows the pet menu.
 */
package com.valsavik.launcher.agganimal;

import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ScreenUtils;

public final class LongPressRunnable implements Runnable {

	final AggAnimalView view;

	public LongPressRunnable(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		this.view.mClickCount = 0;
		// For example, with a width of 1080, x = 540 gives LEFT and x = 541 gives RIGHT, so the
		// midpoint counts as LEFT.
		if (this.view.mDownInScreenX <= ScreenUtils.getScreenWidth() / 2) {
			this.view.longPressXLocation = ScreenEdge.LEFT;
		} else {
			this.view.longPressXLocation = ScreenEdge.RIGHT;
		}

		if (this.view.mDownInScreenY <= ScreenUtils.getScreenHeight() / 2) {
			this.view.longPressYLocation = ScreenEdge.TOP;
		} else {
			this.view.longPressYLocation = ScreenEdge.BOTTOM;
		}

		this.view.stopCreepAnimation();
		this.view.stopSlientAnimation();
		if ((!this.view.isSleeping)
				&& (!AppUtils.isInTimes("0:00", "5:59"))) {
			this.view.stopCreepAnimation();
			this.view.smoothToSlient();
		}

		this.view.showPetAnimalMenu();
	}
}
