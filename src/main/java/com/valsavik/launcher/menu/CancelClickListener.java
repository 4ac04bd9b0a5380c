/*
 * Closes the folder snapshot popup when cancel is tapped, leaving the saved count and the callback
 * untouched.
 */
package com.valsavik.launcher.menu;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {

	CancelClickListener(MenuItemFolderSnapshotPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}

	final MenuItemFolderSnapshotPopup popup;
}
