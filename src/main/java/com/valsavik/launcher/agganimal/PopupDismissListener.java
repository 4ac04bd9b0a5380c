/*
 * Click listener that hides the view's popup through hidePopuwindow on any click.
 */
package com.valsavik.launcher.agganimal;

import android.view.View;

final class PopupDismissListener implements View.OnClickListener {

	final AggAnimalView view;

	PopupDismissListener(AggAnimalView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.hidePopuwindow();
	}
}
