/*
 * Coordinates the app's self-update. checkUpgrade sends the request, UpgradeResultListener
 * examines the reply, and handleUpgrade decides whether to install, show a ready dialog or
 * download. The context and both dialogs are static and shared with the listener classes in this
 * package. AppUtils.downloadManager must already be set, which UpgradeResultListener does before
 * it calls in.
 */
package com.valsavik.launcher.utils;

import android.content.Context;
import android.content.Intent;

import com.ralraro.queen.sysinfo.NetworkUtils;
import com.valsavik.launcher.R;
import com.valsavik.launcher.https.HttpClientController;
import com.valsavik.launcher.model.CommonHttpData;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.service.UpdateService;
import com.valsavik.launcher.views.DownloadDialog;

import org.xutils.ex.DbException;

public class UpgradeManager
{
	static Context context;
	static DownloadDialog upgradeDialog = null;
	static DownloadDialog readyDialog = null;
	
	public static UpgradeManager getInstance(Context context)
	{
		// The context is replaced on every call, even when the instance already exists, so later
		// dialogs use the most recent context.
		UpgradeManager.context = context;

		if (AppUtils.upgradeManager == null)
		{
			synchronized (UpgradeManager.class)
			{
				if (AppUtils.upgradeManager == null)
				{
					AppUtils.upgradeManager = new UpgradeManager();
				}
			}
		}

		return AppUtils.upgradeManager;
	}

	private static boolean isDownloaded(CommonHttpData data)
	{
		boolean downloaded = false;

		try 
		{
			// A database error is logged and treated as not downloaded.
			downloaded = AppUtils.downloadManager.checkMyAppIsDownloaded(data);
		} catch (DbException e) 
		{
			e.printStackTrace();
		}

		return downloaded;
	}

	private static void startDownload(CommonHttpData data, boolean showProgress)
	{
		try 
		{
			// With showProgress set, UpdateService is started so that the download shows a
			// progress notification.
			AppUtils.downloadManager.addDownloadTask(data);
	
			if (showProgress) 
			{
				Intent update = new Intent(AppUtils.getAppContext(), UpdateService.class);
				AppUtils.getAppContext().startService(update);
			}
		} catch (DbException e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Handles four cases. Already downloaded and confirmed: install. Already downloaded and not
	 * confirmed: show or reuse the ready dialog. Not downloaded and confirmed: download with a
	 * progress notification. Not downloaded and not confirmed: download silently, but only when
	 * NetworkUtils.getNetworkType() returns 1.
	 */
	protected final void handleUpgrade(CommonHttpData data, boolean confirmed) 
	{
		if (isDownloaded(data)) 
		{
			if (confirmed) 
			{
				DownloadTaskInfo info = AppUtils.downloadManager.getDownloadTask(context.getPackageName());
				if (info != null) 
				{
					AppUtils.installApk(info.getFileSavePath());
				}
			}
			else
			{
				DownloadClickListener listener = new DownloadClickListener(this);
				// An existing dialog is only shown again; its listener stays the one it was
				// created with.
				if (readyDialog == null)
				{
					readyDialog = new DownloadDialog(context);
					readyDialog.showResultState();
					readyDialog.showErrorIcon();
					readyDialog.showCloseIcon();
					readyDialog.showWithListener(listener);
				}
				else
				{
					if (!readyDialog.isShowing())
					{
						readyDialog.show();
					}
				}

				// Null data falls back to generic resource texts and changes the button label to
				// install.
				if (data != null) 
				{
					readyDialog.setTitleAndMessage(ThemeIconUtils.getAppString(R.string.upgrade_new_version)
						+ String.format(ThemeIconUtils.getAppString(R.string.upgrade_version_format), data.getVerName() + "已准备好更新"), data.getContent());
				} 
				else 
				{
					readyDialog.setTitleAndMessage(context.getString(R.string.upgrade_ready_title),context.getString(R.string.upgrade_ready_message));
					readyDialog.setButtonText(context.getString(R.string.upgrade_install));
				}
			}
		} 
		else
		{
			if (confirmed) 
			{
				startDownload(data, confirmed);
			} 
			else if (NetworkUtils.getNetworkType() == 1) 
			{
				startDownload(data, confirmed);
			}
		}
	}

	public final void checkUpgrade(boolean isForceUpgrade)
	{
		UpgradeResultListener listener = new UpgradeResultListener(this, isForceUpgrade);
		HttpClientController.myApplicationUpgradeRequest(listener);
	}
}
