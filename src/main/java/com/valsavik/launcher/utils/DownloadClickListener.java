/*
 * Handles clicks in the "update ready" dialog. A click on close_btn installs the APK saved for
 * this app's package. Any click then dismisses the dialog and clears UpgradeManager.readyDialog,
 * so the next handleUpgrade builds a fresh one.
 */
package com.valsavik.launcher.utils;

import android.view.View;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.DownloadTaskInfo;

final class DownloadClickListener implements View.OnClickListener
{
	final UpgradeManager upgradeManager;
	
	DownloadClickListener(UpgradeManager manager) 
	{
		upgradeManager = manager;
	}

	public final void onClick(View v) 
	{
		DownloadTaskInfo info;
		switch (v.getId()) 
		{
			default: 
			{
				break;
			}
			case R.id.close_btn: 
			{
				info = AppUtils.downloadManager.getDownloadTask(UpgradeManager.context.getPackageName());
				if (info != null)
				{
					AppUtils.installApk(info.getFileSavePath());
				}
			}
		}
		if (UpgradeManager.readyDialog != null) 
		{
			UpgradeManager.readyDialog.dismiss();
			UpgradeManager.readyDialog = null;
		}
	}
}
