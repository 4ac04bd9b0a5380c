/*
 * Handles a tap on the pet after hiding its popup and reporting the event through UmengStatistics.
 * A click count of two or more, or isLeftUp() returning true, just resets the count. Otherwise,
 * when isInTimes("0:00", "5:59") holds, it shows the aggsplet text for 3.0. At other times,
 * clickToSlience chooses between replaying slient and starting the favorite animation.
 */
package com.valsavik.launcher.agganimal;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.UmengStatistics;

public final class TapRunnable implements Runnable {

	final AggAnimalView view;

	public TapRunnable(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.hidePopuwindow();
		UmengStatistics.reportUmengEvent(this.view.mContext,
				"agganimal_click_umeng");

		if (view.mClickCount >= 2) {
			view.mClickCount = 0;

			return;
		} else if (view.isLeftUp()) {
			view.mClickCount = 0;

			return;
		}

		if (AppUtils.isInTimes("0:00", "5:59")) {
			AppLog.debug("showHadSplet", "showHadSplet222");
			view.showPopWindows(view.mContext,
					view.mContext.getString(R.string.aggsplet), 3.0F);
		} else {
			AppLog.debug("click", "clickToSlience:" + this.view.clickToSlience);
			if (this.view.clickToSlience) {
				if (this.view.slientAnimation != null) {
					view.setBackground(this.view.slientAnimation);
					this.view.slientAnimation.stop();
					this.view.slientAnimation.start();
				} else {
					AppLog.debug("click", "smoothToSlient");
					this.view.smoothToSlient();
				}
			} else {
				this.view.stopCreepAnimation();
				this.view.stopSlientAnimation();

				// Nulling favoriteAnimation makes FavoriteCallback.onAnimationStart rebuild its
				// frames on the next start.
				if (this.view.favoriteAnimation != null) {
					AppLog.error(this.view.TAG, "favoriteAnimation != null",
							null);
					this.view.favoriteAnimation.stop();
					this.view.favoriteAnimation = null;
				}
				AppLog.error(this.view.TAG, "smoothToFavorite()", null);
				this.view.smoothToFavorite();
			}
		}

		// The count is reset here too, so every path leaves mClickCount at 0.
		view.mClickCount = 0;
	}
}
