/*
 * Receives the reply to the upgrade request. It acts only on status 200 with a non-empty APK list
 * and uses the last entry of that list. A higher version code than the installed one starts the
 * upgrade flow: a forced check opens the upgrade dialog, and otherwise handleUpgrade runs
 * unconfirmed. A forced check that finds nothing newer shows an "is latest" toast.
 */
package com.valsavik.launcher.utils;

import com.valsavik.launcher.R;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.https.HttpClientController.RequestResultListener;
import com.valsavik.launcher.model.BaseResponseData;
import com.valsavik.launcher.model.CommonHttpData;
import com.valsavik.launcher.views.DownloadDialog;

final class UpgradeResultListener implements RequestResultListener
{
	final UpgradeManager upgradeManager;
	private final boolean forceUpdate;

	UpgradeResultListener(UpgradeManager manager,
			boolean isForceUpgrade)
	{
		upgradeManager = manager;

		forceUpdate = isForceUpgrade;
	}

	@Override
	public final void onError(Throwable error, boolean isOnCallback)
	{
		// Request errors are only logged; no dialog or toast appears.
		AppLog.debug(AppUtils.TAG, error.getMessage() + ";;;" + error.getCause());
	}

	@Override
	public final <T extends BaseResponseData> void onSuccess(T data) 
	{
		CommonHttpData commonHttpData = (CommonHttpData) data;
		AppLog.debug(AppUtils.TAG, commonHttpData.toString());
		
		if ((commonHttpData != null) && (commonHttpData.getStatus() == 200))
		{
			if (commonHttpData.getApkList() != null && !commonHttpData.getApkList().isEmpty())
			{
		    	int i = commonHttpData.getApkList().size();
		    	
		    	// The last list entry is taken as the candidate. A list of three uses index 2.
		    	commonHttpData = commonHttpData.getApkList().get(i-1);
				
				// The comparison is strict, so an equal version code counts as up to date.
				if (AppUtils.getVersionCode() < commonHttpData.getVerCode()) 
				{
					DownloadManager downloadManager = DownloadManager.getInstance();
					// Sets the shared manager that handleUpgrade and both click listeners read
					// through AppUtils.
					AppUtils.downloadManager = downloadManager;

					if (forceUpdate) 
					{
						final UpgradeClickListener clickListener = new UpgradeClickListener(upgradeManager,
								commonHttpData);
						
						if (UpgradeManager.upgradeDialog == null)
						{
							UpgradeManager.upgradeDialog = new DownloadDialog(UpgradeManager.context);
							UpgradeManager.upgradeDialog.showResultState();
							UpgradeManager.upgradeDialog.showErrorIcon();
							UpgradeManager.upgradeDialog.showCloseIcon();
							UpgradeManager.upgradeDialog.showWithListener(clickListener);
						}
						else
						{
							if (!UpgradeManager.upgradeDialog.isShowing())
							{	
								// The listener is bound again so that clicks act on this reply's
								// data rather than the data of an earlier reply.
								UpgradeManager.upgradeDialog.showWithListener(clickListener);
							}
						}
						
						if (commonHttpData != null) {
							UpgradeManager.upgradeDialog
									.setTitleAndMessage(
											ThemeIconUtils.getAppString(R.string.upgrade_new_version)
													+ String.format(
															ThemeIconUtils
																	.getAppString(R.string.upgrade_version_format),
															commonHttpData
																	.getVerName()),
											commonHttpData.getContent());
						} else {
							UpgradeManager.upgradeDialog.setTitleAndMessage(UpgradeManager.context
									.getString(R.string.upgrade_ready_title), UpgradeManager.context
									.getString(R.string.upgrade_ready_message));
						}
					} else {
						upgradeManager.handleUpgrade(commonHttpData, false);
					}
				}
				else if (forceUpdate)
				{
					// The toast joins "V", the installed version name and the "is latest" text.
					ToastUtils.showShort(null, "V" + AppUtils.getVersionName() 
							+ UpgradeManager.context.getResources().getString(R.string.upgrade_is_latest));
				}
			}
			else
			{
				if (forceUpdate) 
				{
					ToastUtils.showShort(null, "V" + AppUtils.getVersionName() 
							+ UpgradeManager.context.getResources().getString(R.string.upgrade_is_latest));
				}
			}
		}
	}
}
