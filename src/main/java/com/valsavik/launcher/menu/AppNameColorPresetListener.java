/*
 * Saves the workspace label text colour chosen in a two-entry picker and shows the matching label
 * on the facade settings screen. Index 0 selects white text with the dark label and index 1
 * selects black text with the light label. Re-picking the index the listener was built with, or
 * any other index, changes nothing.
 */
package com.valsavik.launcher.menu;

import android.annotation.SuppressLint;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.views.OnIndexSelectedListener;

// 字体颜色设置监听器
final class AppNameColorPresetListener implements OnIndexSelectedListener {
	
	final FacadeSettingFragment facadeFragment;
	private final int initialColorIndex;

	AppNameColorPresetListener(
			FacadeSettingFragment facadeFragment, int initialColorIndex) {
		this.facadeFragment = facadeFragment;
		this.initialColorIndex = initialColorIndex;
	}

	@Override
	@SuppressLint({ "ResourceAsColor" })
	public final void onSelected(int index) {
		// Stays -1 only on paths that return before the colour is saved, so -1 is never written.
		int workspaceTextColor = -1;
		
		//索引相同，不进行更新
		if (this.initialColorIndex == index) {
			return;
		}
		
		int labelResource = -1;
		// The colour is saved through CustomizeSettings before the label is updated.
		switch (index) {
		case 0:
			labelResource = R.string.launch_effect_dark;
			workspaceTextColor = AppUtils.getResources().getColor(
					R.color.white_text_color);
			break;
		case 1:
			labelResource = R.string.launch_effect_light;
			workspaceTextColor = AppUtils.getResources().getColor(
					R.color.black_text_color);
			break;
		default:
			return;		
		}
		
		CustomizeSettings.getInstance().setIconTextColor(workspaceTextColor);
		FacadeSettingFragment.setTextFromResource(this.facadeFragment.colorText, labelResource);
		AppLog.info("FacadeSettingFragment", "[maod] onItemAppNameColorClick");
		// The same refresh flag is set by the other facade listeners after a change is saved.
		PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
	}
}
