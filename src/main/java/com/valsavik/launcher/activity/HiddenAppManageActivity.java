/*
 * Lets the user choose which apps to hide. onCreate wires up the views and hands a
 * HiddenAppIconLoader to the cached executor. loadAllApps, which is meant for that worker, fills
 * allApps, hiddenIds and checkedIds. onThumbnailsLoaded then builds one GridView per page, each
 * sharing allApps, checkedIds and thumbnailCache. Taps change checkedIds only. finish compares
 * checkedIds with hiddenIds and sends the difference to HiddenAppManager.
 */
package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.GridAdapter;
import com.valsavik.launcher.adapter.GridAdapter.ViewHolder;
import com.valsavik.launcher.support.HiddenAppManager;
import com.valsavik.launcher.support.TaskExecutor;
import com.valsavik.launcher.utils.ThemeIconUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the desktop's apps and the hidden ones as pages of a three-by-three grid, the hidden ones
 * ticked. A tap ticks or unticks an app; on leaving, the ticked apps are hidden and the unticked
 * ones come back to the desktop.
 */
public class HiddenAppManageActivity extends Activity implements OnPageChangeListener,
AdapterView.OnItemClickListener {
	/**
	 * Nine apps per page. The page count and every adapter depend on these two values.
	 */
	private final int gridRows = 3;
	private final int gridColumns = 3;

	ViewPager pager;
	LinearLayout pageIndicator;
	int pageCount = 0;
	List<GridView> gridViews = new ArrayList<GridView>();

	List<AppInfo> allApps = new ArrayList<AppInfo>();
	/**
	 * Capacity is maxMemory / 1024 / 16; with a 256 MB heap that gives 16384.
	 */
	LruCache<String, Bitmap> thumbnailCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 1024 / 16));

	/** The ids hidden when the screen opened, and the ids ticked now. */
	private ArrayList<Long> hiddenIds;
	/**
	 * Starts as a copy of hiddenIds, so apps that are never tapped produce no change in finish.
	 */
	private ArrayList<Long> checkedIds;

	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, HiddenAppManageActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hidden_app_manage);
		pager = (ViewPager) findViewById(R.id.hidden_viewpager);
		pageIndicator = (LinearLayout) findViewById(R.id.page_indicator);
		findViewById(R.id.hidden_confirm).setOnClickListener(new HiddenAppManageClickListener(this));
		TaskExecutor.executeCached(new HiddenAppIconLoader(this));
	}

	/** Runs on a worker: the hidden apps first, then the desktop's. */
	void loadAllApps() {
		HiddenAppManager manager = HiddenAppManager.getInstance();
		// The hidden apps are added first, so they fill the first pages.
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>(manager.getHiddenItems());
		apps.addAll(HiddenAppManager.getLauncherItems(this));
		hiddenIds = manager.getHiddenItemIds();
		checkedIds = new ArrayList<Long>(hiddenIds);
		// Assigned only once the list is complete, so the field never holds a partly filled list.
		allApps = apps;
	}

	/** Builds one page per nine apps, the pager and its dots. */
	void onThumbnailsLoaded() {
		// Ceiling division: 20 apps gives (20 + 8) / 9 = 3 pages, and 0 apps gives 0 pages.
		pageCount = (allApps.size() + gridRows * gridColumns - 1) / (gridRows * gridColumns);
		LayoutInflater inflater = LayoutInflater.from(this);
		gridViews.clear();
		for (int i = 0; i < pageCount; i++) {
			GridAdapter adapter = new GridAdapter(this, inflater, pageCount, i, true);
			adapter.setGridRowColumn(gridRows, gridColumns);
			// Every page shares the same checkedIds, so a tick made on any page is seen by finish.
			adapter.setGridData(allApps, checkedIds, thumbnailCache);
			GridView gridView = (GridView) inflater.inflate(R.layout.hidden_app_grid, null);
			gridView.setNumColumns(gridColumns);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(this);
			gridViews.add(gridView);
		}
		pager.setAdapter(new HiddenAppPagerAdapter(this));
		pager.setOnPageChangeListener(this);
		// A single page shows no dots.
		pageIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
		pageIndicator.removeAllViews();
		int size = ThemeIconUtils.getAppResources().getDimensionPixelSize(R.dimen.padding_6);
		for (int i = 0; i < pageCount; i++) {
			View dot = new View(this);
			// The first dot starts highlighted because the pager opens on page 0.
			dot.setBackgroundResource(i == 0 ? R.drawable.point_process : R.drawable.point_normal);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			if (i != 0) {
				params.leftMargin = ThemeIconUtils.getAppResources().getDimensionPixelSize(R.dimen.padding_8);
			}
			pageIndicator.addView(dot, params);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		// Cells without a GridAdapter ViewHolder tag are ignored.
		if (view != null && view.getTag() instanceof ViewHolder) {
			ViewHolder holder = (ViewHolder) view.getTag();
			GridAdapter.setItemSelectSate(holder);
			// Long.valueOf makes this remove(Object) rather than remove(int index). The id is
			// removed and then re-added only if holder.status is now set, so it is never listed
			// twice.
			checkedIds.remove(Long.valueOf(holder.info.id));
			if (holder.status) {
				checkedIds.add(holder.info.id);
			}
		}
	}

	/**
	 * Hands the changes to the hidden-app manager, whose callback takes the newly hidden apps off
	 * the desktop and puts the unhidden ones back.
	 */
	@Override
	public void finish() {
		// If loadAllApps has not run yet, checkedIds is null and leaving changes nothing.
		if (checkedIds != null) {
			ArrayList<AppInfo> hidden = new ArrayList<AppInfo>();
			ArrayList<AppInfo> cancelled = new ArrayList<AppInfo>();
			for (AppInfo app : allApps) {
				boolean wasHidden = hiddenIds.contains(app.id);
				// Only apps whose tick differs from their state at the start are sent. A hidden
				// app that was unticked goes to cancelled; a visible app that was ticked goes to
				// hidden.
				if (checkedIds.contains(app.id) != wasHidden) {
					(wasHidden ? cancelled : hidden).add(app);
				}
			}
			HiddenAppManager manager = HiddenAppManager.getInstance();
			manager.addNewHiddenItems(hidden);
			manager.addCancelledHiddenItems(cancelled);
			manager.addHiddenItems(hidden);
			manager.removeHiddenItems(cancelled);
			manager.registerCallback();
			// After this, a second call to finish finds no differences and sends nothing.
			hiddenIds = new ArrayList<Long>(checkedIds);
		}
		super.finish();
	}

	@Override
	public void onPageSelected(int position) {
		// Relies on the pageCount dots added in onThumbnailsLoaded.
		for (int i = 0; i < pageCount; i++) {
			pageIndicator.getChildAt(i).setBackgroundResource(
					i != position ? R.drawable.point_normal : R.drawable.point_process);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the cached bitmaps when the screen is destroyed.
		thumbnailCache.evictAll();
		thumbnailCache = null;
	}
}
