/*
 * Shows one shop category as pages fetched from the server. initData picks the protocol and page
 * size and asks for page 1. load runs the request on a worker thread and hands the result to
 * showPage on the UI thread. showPage either appends a page or replaces all items, and builds the
 * grid or list once, on the first page that arrives. The pull callbacks move currentPage, write it
 * into the shared protocol with setPage, and then call load. That order matters because the
 * protocol reads its page from its own parameters.
 */
package com.valsavik.launcher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.ThemeChosenAdapter;
import com.valsavik.launcher.adapter.WallpaperChosenAdapter;
import com.valsavik.launcher.holder.GridRefreshCallback;
import com.valsavik.launcher.holder.ListRefreshCallback;
import com.valsavik.launcher.holder.PullGridHolder;
import com.valsavik.launcher.holder.PullListHolder;
import com.valsavik.launcher.https.BaseProtocol;
import com.valsavik.launcher.https.ThemeProtocol;
import com.valsavik.launcher.https.WallpaperProtocol;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.model.WallpaperThemeCategoryInfo;
import com.valsavik.launcher.support.TaskExecutor;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.views.LoadingView;
import com.ralraro.queen.sysinfo.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One category of the shop (extras "info", a WallpaperThemeCategoryInfo, and "loadtype", 0
 * wallpapers or 1 themes): its items in a pull-to-refresh grid (wallpapers, 20 a page) or list
 * (themes, 5 a page), more on pull-up; a tap opens the detail screen. The retry button of the
 * error page loads again.
 */
public class CategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		GridRefreshCallback, ListRefreshCallback {

	private static final String TAG = CategoryActivity.class.getName();

	private WallpaperThemeCategoryInfo info;
	private int loadType;
	/**
	 * Set in initData and reused by setPage, so setPage only works after initData has run.
	 */
	private int pageSize;
	/**
	 * A 1-based page number. onPullUp raises it before the request, and showPage lowers it again
	 * when that page comes back empty or failed. It therefore stays on the last page that actually
	 * had items.
	 */
	private int currentPage = 1;
	/**
	 * One request object per category. setPage rewrites its paging parameters in place, and
	 * initData replaces it.
	 */
	private BaseProtocol<List<ThemeWallPaperInfo>> protocol;
	/**
	 * The same list instance the adapter is built on. It is changed with clear, addAll and
	 * notifyDataSetChanged and is never reassigned, otherwise the adapter would keep showing the
	 * old list.
	 */
	private final List<ThemeWallPaperInfo> items = new ArrayList<ThemeWallPaperInfo>();

	private LoadingView loadingView;
	private FrameLayout content;
	private PullGridHolder gridHolder;
	private PullListHolder listHolder;
	/**
	 * Null until the first page succeeds, so showPage uses it as the sign that the views are
	 * already built.
	 */
	private AbsListView listView;

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_category);
		// the title bar's close button finishes the activity set here
		ActivityHelper.setActivity(this);
	}

	@Override
	protected void initViews() {
		// initViews and every request dereference info, so the "info" extra must be present.
		info = (WallpaperThemeCategoryInfo) getIntent().getSerializableExtra("info");
		loadType = getIntent().getIntExtra("loadtype", 0);
		((MoreMenuTitileActivity) findViewById(R.id.category_title)).setTitle(info.getClassName());
		content = (FrameLayout) findViewById(R.id.category_content);
		loadingView = (LoadingView) findViewById(R.id.loadingView);
		loadingView.setTextVisibility(false);
	}

	/** Loads the first page again (also the retry button's job). */
	@Override
	protected void initData() {
		loadingView.showLoadingView();
		// A retry restarts from page 1, whatever page was reached before.
		currentPage = 1;
		if (loadType == 0) {
			WallpaperProtocol wallpaperProtocol = new WallpaperProtocol();
			pageSize = 20;
			wallpaperProtocol.setParams(currentPage, pageSize, info.getId());
			protocol = wallpaperProtocol;
		} else {
			ThemeProtocol themeProtocol = new ThemeProtocol();
			pageSize = 5;
			themeProtocol.setParams(currentPage, pageSize, info.getId());
			protocol = themeProtocol;
		}
		// false means the result replaces the items instead of being appended.
		load(false);
	}

	@Override
	public void widgetClick(View v) {
	}

	/**
	 * Casts to whichever of the two concrete protocols initData created.
	 */
	private void setPage(int page) {
		if (protocol instanceof WallpaperProtocol) {
			((WallpaperProtocol) protocol).setParams(page, pageSize, info.getId());
		} else {
			((ThemeProtocol) protocol).setParams(page, pageSize, info.getId());
		}
	}

	/** Fetches the current page on a worker; more appends it, else it replaces the items. */
	private void load(final boolean more) {
		// Captured at call time, so the worker uses this request even if initData swaps the
		// protocol meanwhile.
		final BaseProtocol<List<ThemeWallPaperInfo>> request = protocol;
		TaskExecutor.executeCached(new Runnable() {
			@Override
			public void run() {
				List<ThemeWallPaperInfo> page = null;
				boolean failed = false;
				try {
					page = more ? request.loadMoreData(0) : request.loadData(0);
				} catch (Throwable e) {
					AppLog.error(TAG, "load " + currentPage, e);
					failed = true;
				}
				final List<ThemeWallPaperInfo> result = page;
				// A null page is treated as a failure, the same as an exception.
				final boolean error = failed || result == null;
				// The result moves to the UI thread because showPage touches views and the
				// adapter's list.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showPage(more, result, error);
					}
				});
			}
		});
	}

	private void showPage(boolean more, List<ThemeWallPaperInfo> page, boolean error) {
		// A result that arrives after the screen began finishing is dropped.
		if (isFinishing()) {
			return;
		}
		if (more) {
			if (page != null && !page.isEmpty()) {
				items.addAll(page);
				((android.widget.BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
			} else {
				// Undoes the increment from onPullUp. For example, on page 3 a pull-up asks for 4;
				// if page 4 is empty, currentPage goes back to 3 and the protocol is reset, so the
				// next pull-up asks for 4 again.
				currentPage--;
				setPage(currentPage);
			}
			// Runs on success and on failure, so the pull-up indicator always stops.
			refreshComplete();
			return;
		}
		if (error) {
			// With a network available the failure came from the request itself, so the bad-net
			// view with a retry button is shown; with no network only the no-net view appears.
			if (NetworkUtils.isNetworkAvailable()) {
				loadingView.showBadNetView();
				findViewById(R.id.btn_reload).setOnClickListener(new CategoryClickListener(this));
			} else {
				loadingView.showNoNetView();
			}
			return;
		}
		loadingView.hide();
		items.clear();
		items.addAll(page);
		// On later first-page loads, such as pull-down, the existing view is kept and only
		// notified.
		if (listView == null) {
			if (loadType == 0) {
				gridHolder = new PullGridHolder();
				gridHolder.setRefreshCallback(this);
				listView = gridHolder.getGridView();
				gridHolder.getGridView().setAdapter(new WallpaperChosenAdapter(listView, items, false));
				content.addView(gridHolder.getView());
			} else {
				listHolder = new PullListHolder();
				listHolder.setRefreshCallback(this);
				listView = listHolder.getListView();
				listHolder.getListView().setAdapter(new ThemeChosenAdapter(listView, items));
				content.addView(listHolder.getView());
			}
			// The same listener serves both the grid and the list.
			listView.setOnItemClickListener(this);
		} else {
			((android.widget.BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
		refreshComplete();
	}

	private void refreshComplete() {
		if (gridHolder != null) {
			gridHolder.onRefreshComplete();
		}
		if (listHolder != null) {
			listHolder.onRefreshComplete();
		}
	}

	@Override
	public void onPullDown() {
		// A pull-down always reloads from page 1 and replaces the items.
		currentPage = 1;
		setPage(currentPage);
		load(false);
	}

	@Override
	public void onPullUp() {
		currentPage++;
		setPage(currentPage);
		load(true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// the pull-to-refresh list counts its loading header as row 0
		int index = listHolder != null ? position - 1 : position;
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		if (loadType == 0) {
			// The wallpaper screen gets a copy of the whole list plus the tapped index, so it can
			// page through every loaded item.
			bundle.putSerializable("list", (Serializable) new ArrayList<ThemeWallPaperInfo>(items));
			bundle.putInt("position", index);
			bundle.putBoolean("isLocal", false);
			intent.setClass(this, WallpaperDetailActivity.class);
		} else {
			// The theme screen gets only the tapped item.
			bundle.putSerializable("info", items.get(index));
			intent.setClass(this, ThemeDetailActivity.class);
		}
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
