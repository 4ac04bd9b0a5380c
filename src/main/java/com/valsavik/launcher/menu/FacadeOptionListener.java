/*
 * Updates the facade screen's snapshot label after the folder snapshot popup reports the confirmed
 * index.
 */
package com.valsavik.launcher.menu;

import com.valsavik.launcher.R;

final class FacadeOptionListener implements FacadeOptionCallback {
	final FacadeSettingFragment facadeFragment;

	FacadeOptionListener(FacadeSettingFragment facadeFragment) {
		this.facadeFragment = facadeFragment;
	}

	@Override
	public final void onOptionSelected(int index) {
		int labelResource;
		// Index 0 shows the four-snapshot label; every other index shows nine.
		if (index == 0) {
			labelResource = R.string.list_four_snapshot_text;
		} else {
			labelResource = R.string.list_nine_snapshot_text;
		}
		// Only the label changes here, because the count was already saved before the callback
		// ran.
		FacadeSettingFragment.setTextFromResource(this.facadeFragment.labelText, labelResource);
	}
}
