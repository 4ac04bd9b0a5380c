package com.valsavik.launcher.utils;

import android.view.View;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.CommonHttpData;

final class UpgradeClickListener implements View.OnClickListener 
{
	final UpgradeManager upgradeManager;
	private final CommonHttpData apkData;

	UpgradeClickListener(UpgradeManager paramUpgradeCallback, CommonHttpData paramModelApkData)
	{
		this.upgradeManager = paramUpgradeCallback;
		this.apkData = paramModelApkData;
	}

	public final void onClick(View paramView)
	{
		switch (paramView.getId())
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
