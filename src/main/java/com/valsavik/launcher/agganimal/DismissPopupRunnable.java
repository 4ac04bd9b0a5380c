/*
 * Dismisses the view's pop window when it exists and is showing, then clears the field so later
 * checks find none.
 */
package com.valsavik.launcher.agganimal;

import com.valsavik.launcher.utils.AppLog;

final class DismissPopupRunnable implements Runnable {

	final AggAnimalView view;

	DismissPopupRunnable(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		AppLog.debug(view.TAG, "dismiss pop");
		if (view.pop != null && view.pop.isShowing()) {
			view.pop.dismiss();
			view.pop = null;
		}
	}
}
