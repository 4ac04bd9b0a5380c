/*
 * Shows a theme's preview images in a pager with dot indicators and runs one action button through
 * the theme's download states. initData reads the ThemeWallPaperInfo from the "info" extra and
 * splits its comma-separated image list. refreshButtonState sets the button's label and
 * clickability from DownloadManager's task for the theme; it runs on resume and whenever EventBus
 * delivers a DownloadTaskInfo on the main thread. A click queues, retries or applies the download,
 * and useClicked carries that click forward so a download that finishes later is applied then.
 */
package com.valsavik.launcher.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valsavik.launcher.R;
import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.download.DownloadState;
import com.valsavik.launcher.https.HttpClientController;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.ToastUtils;
import com.valsavik.launcher.views.LoadingView;

import org.xutils.ex.DbException;

import de.greenrobot.event.EventBus;

public class ThemeDetailActivity extends BaseActivity implements
		OnPageChangeListener {

	private static final String TAG = ThemeDetailActivity.class.getName();
    
    private DownloadManager downloadManager;

    private ViewPager viewPager;
    
    private Button actionButton;

    private LinearLayout indicatorLayout;

    private ThemeWallPaperInfo themeInfo;
    
    private DownloadTaskInfo downloadTask;
    
    /**
     * Stays null until initData finds a non-empty image list.
     */
    String[] detailImages;

    private LoadingView loadingView;
    
    /**
     * Set by each press of the action button, and cleared once refreshButtonState applies a
     * finished theme.
     */
    private boolean useClicked = false;
    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_theme_detail);
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // download updates.
        EventBus.getDefault().register(this);
    }

    @Override
    protected final void initViews() {
        viewPager = (ViewPager) findViewById(R.id.detail_pager);
        actionButton = (Button) findViewById(R.id.pager_divider_action);
        indicatorLayout = (LinearLayout) findViewById(R.id.pager_divider_indicator);
        
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        loadingView.setTextVisibility(false);
        loadingView.hide();
        AppLog.error(TAG, "Filesdir="+ AppUtils.getAppContext().getFilesDir() + "cachedir=" +AppUtils.getAppContext().getFilesDir(), null);
    }
    
	@Override
	protected final void initData() {

		downloadManager = DownloadManager.getInstance();
		Intent intent = getIntent();
		themeInfo = (ThemeWallPaperInfo) intent.getSerializableExtra("info");
		if (themeInfo != null) {
			AppLog.info(TAG,
					"mThemeInfo.getDetailImgs()..." + themeInfo.getDetailImgs());
			String detailImgs = themeInfo.getDetailImgs();
			if (!TextUtils.isEmpty(detailImgs)) {
				// For "x,y,z" this gives three entries and so three dots. String.split drops
				// trailing empty pieces, so "x,y," gives two.
				detailImages = detailImgs.split(",");
			}
		}

		viewPager.setAdapter(new ThemeDetailPagerAdapter(this));
		indicatorLayout.removeAllViews();
		// detailImages stays null when there is no info or the image string is empty, and this
		// loop then adds no dot.
		for (int i = 0; detailImages != null && i < detailImages.length; i++) {
			// Each dot is a plain View, 10dp square.
			View view = new View(AppUtils.getAppContext());
			view.setBackgroundResource(R.drawable.indicator_dot);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ThemeIconUtils.dpToPx(AppUtils.getAppContext(), 10.0F),
					ThemeIconUtils.dpToPx(AppUtils.getAppContext(), 10.0F));
			// The first dot starts as the current page; the other dots get a 32dp left margin.
			if (i != 0) {
				layoutParams.leftMargin = ThemeIconUtils.dpToPx(AppUtils.getAppContext(), 32.0F);
			} else
				view.setBackgroundResource(R.drawable.indictator_selected);
			indicatorLayout.addView(view, layoutParams);
		}

	}

    @Override
    protected final void initListeners() {
        viewPager.setOnPageChangeListener(this);
        // setOnClickListener(this) compiles only because BaseActivity is a View.OnClickListener.
        actionButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
		// Unregistering before super.onDestroy keeps EventBus from reaching this activity's views
		// after it is destroyed.
		EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    /**
     * Handles the action button. With no task it queues a download. After ERROR or STOPPED it
     * removes the task and queues a fresh one. After FINISHED it applies the theme, unless that
     * theme is already in use, in which case it only shows a toast.
     */
    @Override
	public void widgetClick(View v) {
    	
    	switch (v.getId()) {
			case R.id.pager_divider_action:
				useClicked = true;
				// A task that is WAITING, STARTED or LOADING passes both checks, so the click only
				// sets useClicked.
				if (downloadTask != null) {
					DownloadState downloadState = downloadTask.getState();
					if (DownloadState.FINISHED == downloadState) { // 下载完成
						String useThemeKey = PrefsUtils.getString("set_theme_zipfilename_key", "Default");
						AppLog.info(TAG, "useThemeKey==" + useThemeKey);
						// The stored key is "Style_" followed by the ident; for example, an ident
						// of 42 matches the stored value "Style_42".
						if (useThemeKey.equals("Style_"+ themeInfo.getIdent())) {
							ToastUtils.showShort(null, ThemeIconUtils.getAppString(R.string.shop_theme_use));
						} else {
							ThemeIconUtils.applyTheme(downloadTask);
						}
					} else if (DownloadState.ERROR == downloadState || DownloadState.STOPPED == downloadState) { // 下载失败
						try {
							AppLog.info(TAG, "ThemeDetailActivity----widgetClick---ERROR");
							// The failed task is removed before a new one is added for the same
							// theme. A DbException from either step is only printed.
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
    
    /**
     * The event's task is only logged. The button state is then read again from DownloadManager
     * for this theme, whichever task the event concerns.
     */
    public void onEventMainThread(DownloadTaskInfo task) {
    	  AppLog.info(TAG, "onEventMainThread----" + (task != null ? task.getSubject() + task.getState() : "null....."));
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
        int childCount = indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            indicatorLayout.getChildAt(i).setBackgroundResource(
                    i == position ? R.drawable.indictator_selected
                            : R.drawable.indicator_dot);
        }
    }
    
    
    @Override
    protected void onResume() {
    	// Reads the task state again each time the screen comes back to the foreground.
    	refreshButtonState();
    	super.onResume();
    }
    
    private void refreshButtonState() {
    	// Fetches the singleton here in case this runs before initData has set it.
    	if(downloadManager == null) {
    		downloadManager = DownloadManager.getInstance();
    	}
        // Each call replaces downloadTask with the current task for themeInfo, and widgetClick
        // then acts on that value.
        downloadTask = downloadManager.getDownloadTask(themeInfo);
        if (downloadTask == null) {
        	actionButton.setText(ThemeIconUtils.getAppString(R.string.shop_theme_download));
        } else {
			switch (downloadTask.getState()) {
			// WAITING changes only the label; clickability is left as it was.
			case WAITING:
				actionButton.setText(ThemeIconUtils.getAppString(R.string.shop_theme_waiting));
				break;
			case STARTED:
				// STARTED shows the spinner, blocks the button and sends a statistic with count 1,
				// set state 0 and category "themes". The label is left unchanged.
				loadingView.show();
				loadingView.showLoadingView();
				actionButton.setClickable(false);
				
				downloadTask.setDownCount(1);
				downloadTask.setSetStates(0);
				downloadTask.setCategory("themes");
				
				HttpClientController.statisticThemeWallpaperinfo(downloadTask);
				break;
			case LOADING:
				actionButton.setText(ThemeIconUtils.getAppString(R.string.shop_theme_downloading));
				break;
			case FINISHED:
				String useThemeKey = PrefsUtils.getString("set_theme_zipfilename_key", "Default");
				// Shows the in-use text when this theme is already applied, and the apply text
				// otherwise.
				if (useThemeKey.equals("Style_"+ themeInfo.getIdent())) {
					actionButton.setText(ThemeIconUtils.getAppString(R.string.shop_theme_use));
				} else {
					actionButton.setText(ThemeIconUtils.getAppString(R.string.set_use));
					// The theme is applied only when the user pressed the button on this screen,
					// not for a download that finishes on its own; once, not on every refresh.
					if (useClicked) {
						 useClicked = false;
						 ThemeIconUtils.applyTheme(downloadTask);
					}
				}
				// FINISHED, STOPPED and ERROR all hide the spinner and make the button clickable
				// again, undoing what STARTED set.
				loadingView.hide();
				actionButton.setClickable(true);
				break;
			case STOPPED:
			case ERROR:
				AppLog.info(TAG, "ThemeDetailActivity----ERROR---");
				loadingView.hide();
				actionButton.setClickable(true);
				actionButton.setText(ThemeIconUtils.getAppString(R.string.shop_theme_download_retry));
				break;
			default:
				AppLog.info(TAG, "ThemeDetailActivity----default---");
				break;
			}
        }
    }
    
}
