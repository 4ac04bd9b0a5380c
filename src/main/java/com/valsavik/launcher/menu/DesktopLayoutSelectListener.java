/*
 * Saves the home screen grid size picked from three choices and shows its label on the facade
 * settings screen. It then raises the shared refresh flag. Re-picking the layout the listener was
 * built with does nothing.
 */
package com.valsavik.launcher.menu;

import android.annotation.SuppressLint;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.views.OnIndexSelectedListener;

//桌面布局选择监听器
final class DesktopLayoutSelectListener implements OnIndexSelectedListener {
	
	final FacadeSettingFragment facadeFragment;
	private final int initialLayout;

	DesktopLayoutSelectListener(
			FacadeSettingFragment facadeFragment, int initialLayout) {
		this.facadeFragment = facadeFragment;
		this.initialLayout = initialLayout;
	}

	@Override
	@SuppressLint({ "ResourceAsColor" })
	public final void onSelected(int index) {
		// initialLayout is fixed at construction, so comparing against it skips the save, the
		// label update and the refresh flag.
		if (this.initialLayout == index)
			return;

		int labelResource = -1;
		// Index maps to grid: 0 is 4x4, 1 is 5x5, 2 is 6x6; other values return without saving.
		switch (index) {
		case 0:
			labelResource = R.string.homescreen_grid_size_4_4;
			break;
		case 1:
			labelResource = R.string.homescreen_grid_size_5_5;
			break;
		case 2:
			labelResource = R.string.homescreen_grid_size_6_6;
			break;
		default:
			return;
		}

		//根据选择设置GridSize
		CustomizeSettings.getInstance().setRowColumnModel(index);
		// The index itself goes to setRowColumnModel, so the stored model is 0, 1 or 2, matching
		// the label shown here.
		FacadeSettingFragment.setTextFromResource(this.facadeFragment.iconSizeText, labelResource);
		AppLog.info("FacadeSettingFragment", "[maod] onItemDesktopLayoutClick");
		PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
	}
}
