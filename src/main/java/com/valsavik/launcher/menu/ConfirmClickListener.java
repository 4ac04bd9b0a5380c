/*
 * Applies the popup's chosen folder snapshot count when confirm is tapped, then reports the index
 * and closes the popup.
 */
package com.valsavik.launcher.menu;

import android.view.View;

import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;

final class ConfirmClickListener implements android.view.View.OnClickListener {

	ConfirmClickListener(MenuItemFolderSnapshotPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		// Index 0 saves a count of 4 and any other index saves 9; for example, selectedIndex 1
		// gives 9.
		if (popup.selectedIndex == 0) {
			CustomizeSettings.getInstance().setFolderSnapshotCount(4);
			PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
		} else {
			CustomizeSettings.getInstance().setFolderSnapshotCount(9);
			PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
		}
		// The callback runs after the count is saved, and the popup is dismissed last.
		popup.callback.onOptionSelected(popup.selectedIndex);
		popup.dismiss();
	}

	final MenuItemFolderSnapshotPopup popup;
}
