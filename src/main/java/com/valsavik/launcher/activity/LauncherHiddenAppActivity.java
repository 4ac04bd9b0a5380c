/*
 * Shows the hidden apps as a paged grid of up to nine icons a page, with one indicator dot per
 * page, and launches the tapped app. onCreate copies the hidden items from HiddenAppManager,
 * derives pageCount, and, when there is at least one app, passes the activity to a
 * LauncherHiddenAppIconLoader on TaskExecutor. The static initData works on an activity instance's
 * fields: it builds one GridAdapter and GridView per page, the pager adapter, and the dots that
 * onPageSelected later recolours. The add button opens HiddenAppManageActivity, and onStop
 * finishes the screen, so every opening reloads the list.
 */
package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.GridAdapter;
import com.valsavik.launcher.adapter.GridAdapter.ViewHolder;
import com.valsavik.launcher.support.HiddenAppManager;
import com.valsavik.launcher.support.TaskExecutor;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ScreenUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.ToastUtils;
import com.valsavik.launcher.utils.UmengStatistics;
import com.valsavik.launcher.views.HiddenViewPager;

import java.util.ArrayList;
import java.util.List;

public class LauncherHiddenAppActivity extends Activity implements OnPageChangeListener,
View.OnClickListener,AdapterView.OnItemClickListener {
	private final String logTag = "LauncherHiddenAppActivity";

	private ImageButton addButton;
	HiddenViewPager viewPager;
	LinearLayout pageIndicator;
	int pageCount = 0;
	LayoutInflater inflater;

	List<GridAdapter> adapters = new ArrayList<GridAdapter>();
	List<GridView> gridViews = new ArrayList<GridView>();
	LauncherHiddenAppPagerAdapter pagerAdapter;
	
	List<AppInfo> appInfos = new ArrayList<AppInfo>();
	/**
	 * Capacity is the maximum heap in KiB divided by 16; for example, a 256 MB heap gives 262144 /
	 * 16 = 16384.
	 */
	LruCache<String, Bitmap> iconCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 1024 / 16));
	
	/**
	 * Evaluated when the instance is constructed, before onCreate, so it uses the screen width at
	 * that moment; for example, 1080 px gives 270 px columns.
	 */
	int columnWidth = ScreenUtils.getScreenWidth()/4;

	private final int gridRows = 3;
	private final int gridColumns = 3;

	/**
	 * Three square cells across and three down, so with 270 px columns a page is 810 by 810 px.
	 */
	int pageWidth = columnWidth * gridColumns;
	int pageHeight = columnWidth * gridRows;

	/**
	 * Passed to setVerticalSpacing, which takes pixels.
	 */
	private final int verticalSpacing = 15 ;

	public static void start(Context context){
		Intent intent = new Intent();
		intent.setClass(context, LauncherHiddenAppActivity.class);

		context.startActivity(intent);
	}

	/**
	 * Builds one grid page per nine hidden apps, the pager and its indicator dots.
	 */
	static void initData(LauncherHiddenAppActivity activity) {
		for (int i = 0; i < activity.pageCount; i++) {
			// Every adapter gets the whole appInfos list along with pageCount and its own page
			// index i.
			GridAdapter adapter = new GridAdapter(activity, activity.inflater, activity.pageCount, i, false);
			adapter.setGridRowColumn(activity.gridRows, activity.gridColumns);
			adapter.setGridData(activity.appInfos, null, activity.iconCache);
			// Inflated without a parent, because the pager adapter receives the view later through
			// gridViews.
			GridView gridView = (GridView) activity.inflater.inflate(R.layout.hidden_app_grid, null);
			gridView.setColumnWidth(activity.columnWidth);
			gridView.setNumColumns(activity.gridColumns);
			gridView.setAdapter(adapter);
			gridView.setVerticalSpacing(activity.verticalSpacing);
			activity.adapters.add(adapter);
			activity.gridViews.add(gridView);
			// Taps on every page go to this activity's onItemClick.
			gridView.setOnItemClickListener(activity);
		}
		activity.pagerAdapter = new LauncherHiddenAppPagerAdapter(activity);
		activity.viewPager.setAdapter(activity.pagerAdapter);
		activity.viewPager.setOnPageChangeListener(activity);
		// With zero or one page there is nothing to switch between, so the dot row is hidden.
		activity.pageIndicator.setVisibility(activity.pageCount > 1 ? View.VISIBLE : View.GONE);
		// Cleared first so that a second call does not add a second set of dots.
		activity.pageIndicator.removeAllViews();
		AppLog.info(activity.logTag, "[jdoe][initData] pageCount=" + activity.pageCount);
		for (int i = 0; i < activity.pageCount; i++) {
			View dot = new View(activity);
			dot.setBackgroundResource(R.drawable.point_normal);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ThemeIconUtils.getAppResources().getDimensionPixelSize(R.dimen.padding_6),
					ThemeIconUtils.getAppResources().getDimensionPixelSize(R.dimen.padding_6));
			// Page 0 starts selected, so its dot gets the point_process look and no left margin;
			// each later dot is spaced padding_8 from the one before it.
			if (i != 0) {
				params.leftMargin = ThemeIconUtils.getAppResources().getDimensionPixelSize(R.dimen.padding_8);
			} else {
				dot.setBackgroundResource(R.drawable.point_process);
			}
			activity.pageIndicator.addView(dot, params);
		}
	}

	@Override
	public void onClick(View view) {
		UmengStatistics.reportUmengEvent(this, "hide_app_add_app_click_umeng");
		// Opens the management screen and closes this one, so returning shows a freshly loaded
		// list.
		HiddenAppManageActivity.start(this);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher_hidden_app);

		viewPager = (HiddenViewPager) findViewById(R.id.hidden_viewpager);
		pageIndicator = (LinearLayout) findViewById(R.id.page_indicator);
		addButton = (ImageButton) findViewById(R.id.btn_add);
		addButton.setOnClickListener(this);
		
		appInfos.clear();
		appInfos.addAll((HiddenAppManager.getInstance().getHiddenItems()));
	
		// Ceiling division by nine: 9 apps give 1 page, 10 apps give 10 / 9 + 1 = 2 pages, and 0
		// apps give 0 pages.
		pageCount = (appInfos.size() % (gridRows * gridColumns)) == 0 ?
				appInfos.size() / (gridRows * gridColumns) : 
				appInfos.size() / (gridRows * gridColumns) + 1;

		inflater = LayoutInflater.from(this);
		adapters.clear();
		gridViews.clear();
		
		// With no hidden apps, no loader is started and pageCount stays 0.
		if(appInfos.size()>0 && iconCache != null) {
			TaskExecutor.executeCached(new LauncherHiddenAppIconLoader(this));						
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// References are dropped and the cached bitmaps are evicted, so the pages and icons can be
		// collected once the activity is gone.
		viewPager = null;
		inflater = null;
		adapters = null;
		gridViews = null;
		pagerAdapter = null;
		iconCache.evictAll();
		iconCache = null;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos,
			long id) {
		// Only views whose tag is a GridAdapter ViewHolder carry the AppInfo needed to launch the
		// app.
		if (view != null && view.getTag() != null && view.getTag() instanceof ViewHolder) {
			AppLog.info(logTag, "[jdoe][onItemClick] 点到选项啦！");
			ViewHolder holder = (ViewHolder) view.getTag();
			if (holder.info.getIntent() != null 
					&& holder.info.getIntent().getComponent() != null){
				try {
					// Launches the app only if its package is still installed; otherwise a toast
					// is shown and the component is dropped from the hidden list. In both cases
					// the activity then finishes.
					if(AppUtils.isPackageInstalled(holder.info.getIntent().getComponent().getPackageName())) {
						startActivity(holder.info.getIntent());
					} else {
						ToastUtils.showLong(this, "应用已被卸载！");
						HiddenAppManager.getInstance().removeHiddenItem(holder.info.getIntent().getComponent());
					}
					finish();
				} catch (Exception e) {
					AppLog.info(logTag, "[jdoe][onItemClick] 应用启动异常！");
					return ;
				}

			}
		}
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Expects pageIndicator to hold pageCount children, as built by initData; exactly the dot
		// at position gets point_process.
		for (int i = 0; i < pageCount; i++) {
			pageIndicator.getChildAt(i).setBackgroundResource(
					(i != position ? R.drawable.point_normal
							: R.drawable.point_process));
		}

	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Finishing once the screen is no longer visible means it is never resumed with a stale
		// list.
		finish();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
}
