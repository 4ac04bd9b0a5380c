/*
 * Pages through wallpapers passed in the "list" extra, starting at the "position" extra, with an
 * apply button and a download button for the wallpaper shown. themeInfo follows the selected page.
 * refreshButtonState reads the task for that wallpaper from DownloadManager and sets both buttons'
 * colors, labels and clickability; it runs on resume, on each page change and on each EventBus
 * DownloadTaskInfo event. downloadMode records which button was pressed last, so pending states
 * show on that button. After an apply press, a download that finishes is set as the wallpaper from
 * the FINISHED branch.
 */
package com.valsavik.launcher.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.Button;

import com.valsavik.launcher.R;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.download.DownloadState;
import com.valsavik.launcher.https.HttpClientController;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.ToastUtils;
import com.valsavik.launcher.views.LoadingView;

import java.util.ArrayList;

import org.xutils.ex.DbException;

import de.greenrobot.event.EventBus;

public class WallpaperDetailActivity extends BaseActivity implements
		OnPageChangeListener {

	private static final String TAG = WallpaperDetailActivity.class.getName();

	private ViewPager viewPager;

	private DownloadTaskInfo downloadTask;

	private ThemeWallPaperInfo themeInfo;
    
	private DownloadManager downloadManager;
	
	private Button applyButton;
	private Button downloadButton;
	
	/**
	 * Set from the "isLocal" extra; true hides the download button.
	 */
	boolean isLocal;
	/**
	 * Records which button was pressed last on the page shown: true for download, false for
	 * apply, so the pending state is shown on that button.
	 */
	private boolean  downloadMode = true;
	/**
	 * The wallpapers in pager order, indexed by page position.
	 */
	ArrayList<ThemeWallPaperInfo>  wallpaperList;
	private LoadingView loadingView;

	@Override
	public final void initLayout() {
		
		  // Views are found here, because initViews is empty. The EventBus registration below is
		  // paired with the unregister in onDestroy.
		  setContentView(R.layout.activity_wallpaper_detail);
		  viewPager = (ViewPager) findViewById(R.id.detail_pager);
		  applyButton = (Button) findViewById(R.id.pager_divider_button_use);
		  downloadButton = (Button) findViewById(R.id.pager_divider_button_download);
		  
		  loadingView = (LoadingView) findViewById(R.id.loadingView);
		  loadingView.setTextVisibility(false);
	      loadingView.hide();
	      
	      AppLog.info(TAG, "initWidget...");
	      EventBus.getDefault().register(this);
	}

	@Override
	protected final void initViews() {

	}

	@Override
	protected final void initData() {

		downloadManager = DownloadManager.getInstance();
		// The caller must supply the "list" extra and a "position" within it, because themeInfo is
		// read from the list at once. position defaults to 0.
		wallpaperList = (ArrayList<ThemeWallPaperInfo>) getIntent()
				.getSerializableExtra("list");
		AppLog.info(TAG, "list" + wallpaperList);
		int position = getIntent().getIntExtra("position", 0);
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        downloadButton.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        
         // themeInfo is set here, so the first refresh targets the starting page even if
         // setCurrentItem fires no page change.
         themeInfo = wallpaperList.get(position);
		AppLog.info(TAG, "position===" + position);

		WallpaperDetailPagerAdapter adapter = new WallpaperDetailPagerAdapter(
				this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(position);

	}
    
    @Override
    protected final void initListeners() {
        viewPager.setOnPageChangeListener(this);
        applyButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }
    
    @Override
    protected void onDestroy() {
		EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
	/**
	 * Every posted DownloadTaskInfo triggers a refresh for the page shown, whichever task it
	 * concerns; the event itself is only logged.
	 */
	public void onEventMainThread(DownloadTaskInfo task) {
		AppLog.info(TAG, "onEventMainThread----" + (task != null ? task.getSubject() + task.getState() + task.getFileSavePath() : "null....."));
		AppLog.error(TAG, "onEventMainThread----" + (task != null ? task.getSubject() + task.getState() + task.getFileSavePath() : "null....."), null);
		refreshButtonState();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// A null or empty list keeps the previous themeInfo.
		if (wallpaperList != null && wallpaperList.size() > 0) {
			themeInfo = wallpaperList.get(position);
		}
		// Swiping resets downloadMode, so an apply press on the previous page does not make a
		// finished download here be set as wallpaper.
		downloadMode = true;
		refreshButtonState();
	}
    
    @Override
    protected void onResume() {
    	refreshButtonState();
    	super.onResume();
    }
	
	private void refreshButtonState() {
		// Both background colors are reset first, and only FINISHED changes them again, so colors
		// from another page or state never remain.
		applyButton.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.set_wallpaper_btn_color));
		downloadButton.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.download_wallpaper_btn_color));
		if(downloadManager == null) {
			downloadManager = DownloadManager.getInstance();
    	}
		downloadTask = downloadManager.getDownloadTask(themeInfo);
		AppLog.info(TAG, "downloadInfo=" + downloadTask);
		// With no task, both buttons are usable and show their plain apply and download labels.
		if (downloadTask == null) {
			loadingView.hide();
			downloadButton.setClickable(true);
			applyButton.setClickable(true);
			applyButton.setText(ThemeIconUtils.getAppString(R.string.set_use));
			downloadButton.setText(ThemeIconUtils.getAppString(R.string.set_download));
		} else {
			switch (downloadTask.getState()) {
			// WAITING locks both buttons and relabels only the one pressed last, as downloadMode
			// records.
			case WAITING:
				downloadButton.setClickable(false);
				applyButton.setClickable(false);
				if (downloadMode) {
					downloadButton.setText(ThemeIconUtils.getAppString(R.string.set_downloading));
				} else {
					applyButton.setText(ThemeIconUtils
							.getAppString(R.string.set_using));
				}
				break;
			// STARTED shows the spinner, locks both buttons and sends a statistic with count 1,
			// set state 0 and category "wallpaper".
			case STARTED:
				loadingView.show();
				loadingView.showLoadingView();
				downloadButton.setClickable(false);
				applyButton.setClickable(false);
				
				downloadTask.setDownCount(1);
				downloadTask.setSetStates(0);
				downloadTask.setCategory("wallpaper");
				
				HttpClientController.statisticThemeWallpaperinfo(downloadTask);
				break;
			case LOADING:
				AppLog.info(TAG, "isDownloadBtn=" + downloadMode);
				// LOADING leaves clickability as it was; a click then only changes downloadMode,
				// because neither click branch acts on LOADING.
				if (downloadMode) {
					downloadButton.setText(ThemeIconUtils
							.getAppString(R.string.set_downloading));
				} else {
					applyButton.setText(ThemeIconUtils
							.getAppString(R.string.set_using));
				}
				break;
			case FINISHED:
				/* 下载完成按钮颜色更改 */
				downloadButton.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.downloaded_wallpaper_btn_color));
				
				// Compares the stored ident of the wallpaper set last with this wallpaper's ident.
				long ident = PrefsUtils.getLong("set_wallpaper_ident_key");
				AppLog.error(TAG, "ident====" + ident +"mInfo.getIdent()=" + themeInfo.getIdent(), null);
				
				// This wallpaper is already set: apply shows the set color and the used text, and
				// download turns into delete.
				if (ident == themeInfo.getIdent()) {
					applyButton.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.seted_wallpaper_btn_color));
					applyButton.setText(ThemeIconUtils.getAppString(R.string.wallpaper_used));
					downloadButton.setText(ThemeIconUtils.getAppString(R.string.operation_delete));
				} else {
					if (downloadMode) {
						applyButton.setText(ThemeIconUtils.getAppString(R.string.set_use));
						downloadButton.setText(ThemeIconUtils.getAppString(R.string.operation_delete));
					} else {
						applyButton.setText(ThemeIconUtils.getAppString(R.string.set_using));
						ThemeIconUtils.setWallpaper(downloadTask, this, true);
					}
				}
				loadingView.hide();
				downloadButton.setClickable(true);
				applyButton.setClickable(true);
				break;
			// A failed or stopped download unlocks both buttons with their starting labels, so
			// either one can retry.
			case ERROR:
			case STOPPED:
				loadingView.hide();
				downloadButton.setClickable(true);
				applyButton.setClickable(true);
				applyButton.setText(ThemeIconUtils.getAppString(R.string.set_use));
				downloadButton.setText(ThemeIconUtils.getAppString(R.string.set_download));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * The apply button first sets downloadMode to false. It then sets a finished wallpaper, or
	 * only shows a toast if that wallpaper is already set. It retries a failed download, or queues
	 * a new download that the FINISHED refresh will apply.
	 */
	@Override
	public void widgetClick(View v) {

		switch (v.getId()) {
		case R.id.pager_divider_button_use: // 应用
			
			downloadMode= false;  
			if (downloadTask != null) {  
				DownloadState downloadState = downloadTask.getState();
				if (DownloadState.FINISHED == downloadState) { // 下载完成后
					
					long ident = PrefsUtils.getLong("set_wallpaper_ident_key");
					AppLog.info(TAG, "ident==" + ident);
					if (ident == themeInfo.getIdent()) {
						ToastUtils.showShort(null, ThemeIconUtils.getAppString(R.string.wallpaper_used));
					} else {
						ThemeIconUtils.setWallpaper(downloadTask, this, true);
					}
				} else if (DownloadState.ERROR == downloadState || DownloadState.STOPPED == downloadState) { // 下载失败
					try {
						downloadManager.removeDownload(downloadTask);
						downloadManager.addDownloadTask(themeInfo);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			} else {
				try {
					AppLog.info(TAG, "addDownloadTask..............." + themeInfo);
					downloadManager.addDownloadTask(themeInfo);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}

			break;
		// The download button sets downloadMode to true. A finished download is deleted, a failed
		// one is retried, and with no task one is queued.
		case R.id.pager_divider_button_download: // 下载
			downloadMode = true;
			if (downloadTask != null) {
				DownloadState downloadState = downloadTask.getState();
				if (DownloadState.FINISHED == downloadState) { // 下载完成后
					// The button reads "delete" once the download is done: the file and task go.
					try {
						downloadManager.removeDownload(downloadTask);
					} catch (DbException e) {
						e.printStackTrace();
					}
					ToastUtils.showShort(null, ThemeIconUtils.getAppString(R.string.shop_wallpaper_delete));
					// Refreshes at once instead of waiting for an EventBus event.
					refreshButtonState();
				} else if (DownloadState.ERROR == downloadState || DownloadState.STOPPED == downloadState) { // 下载失败
					try {
						downloadManager.removeDownload(downloadTask);
						downloadManager.addDownloadTask(themeInfo);
					} catch (DbException e) {
						e.printStackTrace();
					}
				}
			} else {
				try {
					AppLog.info(TAG, "addDownloadTask..............." + themeInfo);
					downloadManager.addDownloadTask(themeInfo);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}

			break;

		default:
			break;
		}

	}

}
