/*
 * Handles clicks in the forced-upgrade dialog. close_btn calls handleUpgrade with confirmed set,
 * which either installs an APK that is already downloaded or starts the download with its
 * notification. Any click dismisses and clears the shared upgradeDialog.
 */
package com.valsavik.launcher.utils;

import android.view.View;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.CommonHttpData;

final class UpgradeClickListener implements View.OnClickListener 
{
	final UpgradeManager upgradeManager;
	private final CommonHttpData apkData;

	UpgradeClickListener(UpgradeManager manager, CommonHttpData apkData)
	{
		this.upgradeManager = manager;
		this.apkData = apkData;
	}

	public final void onClick(View v)
	{
		switch (v.getId())
	    {
		    case R.id.close_btn: 
		    {
		    	upgradeManager.handleUpgrade(apkData, true);
		    	break;
		    }
	    }
	    if (UpgradeManager.upgradeDialog != null)
	    {
	    	UpgradeManager.upgradeDialog.dismiss();
	    	UpgradeManager.upgradeDialog = null;
	    }
	}
}
