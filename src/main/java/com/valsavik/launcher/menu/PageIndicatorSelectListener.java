/*
 * Saves the page indicator type chosen from three positions and raises the shared refresh flag.
 * Re-picking the position the listener was built with does nothing.
 */
package com.valsavik.launcher.menu;

import android.annotation.SuppressLint;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.views.OnIndexSelectedListener;

final class PageIndicatorSelectListener implements OnIndexSelectedListener {

	final FacadeSettingFragment facadeFragment;
	private final int initialType;

	PageIndicatorSelectListener(
			FacadeSettingFragment facadeFragment, int initialType) {
		this.facadeFragment = facadeFragment;
		this.initialType = initialType;
	}

	@Override
	@SuppressLint({ "ResourceAsColor" })
	public final void onSelected(int positon) {
		int type = -1;
		if (initialType == positon)
			return;
		// Positions 0, 1 and 2 become the same type value. Any other position returns before
		// anything is saved, so type never reaches the setter as -1.
		switch (positon) {
		case 0:
			type = 0;
			break;
		case 1:
			type = 1;
			break;
		case 2:
			type = 2;
			break;
		default:
			return;

		}
		CustomizeSettings.getInstance().setPageIndicatorType(type);

		AppLog.info("FacadeSettingFragment", "[maod] onItemAppNameColorClick");
		// Set only after the new type has been stored.
		PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
	}
}
