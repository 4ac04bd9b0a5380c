/*
 * Cancel-button handler for OptionListPopup that only dismisses the popup, telling no listener.
 */
package com.valsavik.launcher.views;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	
	final OptionListPopup popup;

	DismissClickListener(OptionListPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onClick(View v) {
		popup.dismiss();
	}

}
