/*
 * Shows six tool shortcuts (search, clock, theme, wallpaper, main menu, system tools) as one row
 * of a grid that is wider than the screen, plus a close button. initViews finds the grid and close
 * view that initData and initListeners then use. initData fills the grid and sizes its columns
 * from the screen width. Taps go to a SmallToolsItemClickListener, and the screen finishes on
 * pause.
 */
package com.valsavik.launcher.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.MenuContentItemInfo;
import com.valsavik.launcher.utils.ScreenUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小工具集合
 * 
 */
public class SmallToolsActivity extends BaseActivity {

	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, SmallToolsActivity.class);
		// NEW_TASK lets callers start this from a context that is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 小工具集合 **/
	private GridView toolGrid;
	/** 返回 **/
	private View closeView;
	/** 横向最大数目 **/
	private final int columnCount = 6;

	@Override
	public final void initLayout() {
		this.setContentView(R.layout.activity_small_tools);
	}

	@Override
	protected final void initViews() {
		toolGrid = (GridView) findViewById(R.id.small_tools_gridview);
		closeView = findViewById(R.id.tools_close);
	}

	@Override
	protected final void initData() {
		// 工具数据
		ArrayList<MenuContentItemInfo> datas = new ArrayList<MenuContentItemInfo>();
		datas.add(new MenuContentItemInfo(ThemeIconUtils
				.getAppDrawable(R.drawable.tools_search), ThemeIconUtils
				.getAppString(R.string.tools_search)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils
				.getAppDrawable(R.drawable.tools_clock), ThemeIconUtils
				.getAppString(R.string.tools_clock)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils
				.getAppDrawable(R.drawable.tools_theme), ThemeIconUtils
				.getAppString(R.string.tools_theme)));

		datas.add(new MenuContentItemInfo(ThemeIconUtils
				.getAppDrawable(R.drawable.tools_wallpaper), ThemeIconUtils
				.getAppString(R.string.tools_wallpaper)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils
				.getAppDrawable(R.drawable.tools_main_menu), ThemeIconUtils
				.getAppString(R.string.tools_main_menu)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils
				.getAppDrawable(R.drawable.tools_system_tools), ThemeIconUtils
				.getAppString(R.string.tools_system_tools)));

		toolGrid.setSelector(new ColorDrawable(ThemeIconUtils
				.getAppColor(R.color.menu_item_press)));

		// The same list is given to the adapter twice.
		toolGrid.setAdapter(new SmallToolsAdapter(this, this, datas, datas));

		// Dividing by 4.5 rather than 6 makes each item wider than a sixth of the screen; for
		// example, 1080 px gives 240 px items.
		int itemWidth = (int) (ScreenUtils.getScreenWidth() * 1.0F / (columnCount - 1.5F));
		// Six 240 px columns give a 1440 px grid, so a 1080 px screen shows 4.5 columns at a time.
		int totalWidth = itemWidth * columnCount;

		// LinearLayout parameters require the grid's parent to be a LinearLayout.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(totalWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		toolGrid.setLayoutParams(param);
		toolGrid.setColumnWidth(itemWidth);
		toolGrid.setNumColumns(columnCount);
	}

	@Override
	protected final void initListeners() {
		closeView.setOnClickListener(this);
		toolGrid.setOnItemClickListener(new SmallToolsItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Leaving the screen, including by opening a tool, closes it.
		finish();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		// Only the close view's id triggers finish; any other id falls through to default.
		case R.id.tools_close: {
			finish();
			break;
		}
		default:
			break;
		}
	}
}
