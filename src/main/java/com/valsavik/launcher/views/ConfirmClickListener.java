/*
 * Confirm-button handler for OptionListPopup: reports the popup's current selectedIndex to the
 * listener, then dismisses the popup.
 */
package com.valsavik.launcher.views;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {

	private final OnIndexSelectedListener listener;
	final OptionListPopup popup;

	ConfirmClickListener(OptionListPopup popup, OnIndexSelectedListener listener) {
		this.popup = popup;
		this.listener = listener;
	}

	@Override
	public final void onClick(View v) {
		listener.onSelected(popup.selectedIndex);
		popup.dismiss();
	}

}
