/*
 * Stores whether the hotseat shows titles, inverted so that a checked switch stores false.
 */
package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.PrefsUtils;

final class HotseatTitleSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final FacadeSettingFragment facadeFragment;

	HotseatTitleSwitchListener(
			FacadeSettingFragment facadeFragment) {
		this.facadeFragment = facadeFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		
		//主页标题
		PrefsUtils.putBoolean("is_show_hotseat_title", !isChecked);

		// Raises the shared refresh flag, as the other facade listeners do.
		PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);

	}
}
