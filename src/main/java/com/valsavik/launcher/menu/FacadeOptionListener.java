package com.valsavik.launcher.menu;

import com.valsavik.launcher.R;

final class FacadeOptionListener implements FacadeOptionCallback {
	final FacadeSettingFragment facadeFragment;

	FacadeOptionListener(FacadeSettingFragment paramFacadeSettingFragment2) {
		this.facadeFragment = paramFacadeSettingFragment2;
	}

	@Override
	public final void onOptionSelected(int index) {
		int labelResource;
		// Index 0 shows the yes label; every other index shows no.
		if (index == 0) {
			labelResource = R.string.yes_desc;
		} else {
			labelResource = R.string.no_desc;
		}
		FacadeSettingFragment.setTextFromResource(this.facadeFragment.labelText, labelResource);
	}
}
