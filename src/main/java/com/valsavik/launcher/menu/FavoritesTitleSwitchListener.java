/*
 * Stores whether the favorites area shows titles, with the value inverted: a checked switch hides
 * them. For example, isChecked true stores false.
 */
package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

final class FavoritesTitleSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final FacadeSettingFragment facadeFragment;

	FavoritesTitleSwitchListener(
			FacadeSettingFragment facadeFragment) {
		this.facadeFragment = facadeFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		AppLog.info("FacadeSettingFragment", "isChecked=" + isChecked);

		//收藏区域标题
		PrefsUtils.putBoolean("is_show_favorites_title", !isChecked);

		// Sets the shared refresh flag after the preference has been written.
		PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
	}
}
