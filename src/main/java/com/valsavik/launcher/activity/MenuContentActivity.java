/*
 * Shows a full-screen menu of four entries (small tools, theme, wallpaper, desktop settings) in a
 * grid, plus a close button. The BaseActivity hooks split the setup: initLayout sets the window
 * flag and content view, initViews finds the grid and close view, and both initData and
 * initListeners need those views to be found first. Item taps go to a
 * MenuContentItemClickListener. The menu closes itself on pause.
 */
package com.valsavik.launcher.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.MenuContentItemInfo;
import com.valsavik.launcher.utils.ThemeIconUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuContentActivity extends BaseActivity {
	/**
	 * The context must be an Activity, because it is cast to apply the opening animation; 0 gives
	 * the calling screen no exit animation.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClass(context, MenuContentActivity.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(R.anim.activity_open, 0);
	}

	/** 九宫格 **/
	private GridView gridView;
	/** 关闭按钮 **/
	private View closeView;

	@SuppressLint("InlinedApi")
	@Override
	public final void initLayout() {
		// Lets the layout extend behind a translucent navigation bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		setContentView(R.layout.activity_menu_content);
	}

	@Override
	protected final void initViews() {
		gridView = (GridView) findViewById(R.id.gridview);
		closeView = findViewById(R.id.menu_content_close);
	}

	@Override
	protected final void initData() {
		ArrayList<MenuContentItemInfo> datas = new ArrayList<MenuContentItemInfo>();
		// The entry order here sets the grid positions that the item click listener receives.
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(R.drawable.menu_small_tools),
				ThemeIconUtils.getAppString(R.string.menu_small_tools)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(R.drawable.menu_theme),
				ThemeIconUtils.getAppString(R.string.menu_theme)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(R.drawable.menu_wallpaper),
				ThemeIconUtils.getAppString(R.string.menu_wallpaper)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(R.drawable.menu_desktop_setting),
				ThemeIconUtils.getAppString(R.string.desktop_setting)));
		gridView.setSelector(R.drawable.gridview_item_selector);
		// The same list is passed twice to the adapter.
		gridView.setAdapter(new MenuContentAdapter(this, this, datas, datas));
	}

	@Override
	protected final void initListeners() {
		// The activity itself is the close listener; widgetClick below acts only on the close id.
		closeView.setOnClickListener(this);
		gridView.setOnItemClickListener(new MenuContentItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Closing on pause means any screen opened from the menu, or leaving the app, dismisses
		// the menu.
		finish();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.menu_content_close: {
			finish();
			break;
		}
		}
	}
}
