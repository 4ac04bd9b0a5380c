package com.valsavik.launcher.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.model.MenuContentItemInfo;
import com.valsavik.launcher.utils.ThemeIconUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen menu that shows four fixed entries in a grid and closes itself as soon as it is
 * paused.
 */
public class MenuContentActivity extends BaseActivity {
	public static void start(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setClass(context, MenuContentActivity.class);
		context.startActivity(intent);
		((Activity) context).overridePendingTransition(2131034112, 0);
	}

	/** 九宫格 **/
	private GridView gridView;
	/** 关闭按钮 **/
	private View closeView;

	@SuppressLint("InlinedApi")
	@Override
	public final void initLayout() {
		getWindow().addFlags(134217728);
		setContentView(2130968639);
	}

	@Override
	protected final void initViews() {
		gridView = (GridView) findViewById(R.id.gridview);
		closeView = findViewById(R.id.menu_content_close);
	}

	@Override
	protected final void initData() {
		ArrayList<MenuContentItemInfo> datas = new ArrayList<MenuContentItemInfo>();
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(2130837702),
				ThemeIconUtils.getAppString(2131427521)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(2130837703),
				ThemeIconUtils.getAppString(2131427520)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(2130837704),
				ThemeIconUtils.getAppString(2131427519)));
		datas.add(new MenuContentItemInfo(ThemeIconUtils.getAppDrawable(2130837693),
				ThemeIconUtils.getAppString(2131427505)));
		gridView.setSelector(2130837609);
		// The same list is passed as both data arguments of the adapter.
		gridView.setAdapter(new MenuContentAdapter(this, this, datas, datas));
		View view = closeView;
		ThemeIconUtils.placeholder();
	}

	@Override
	protected final void initListeners() {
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
		// Finishing on pause means the menu never survives leaving the screen.
		finish();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		// Only the close view is routed here, and grid items are handled by their own listener.
		case R.id.menu_content_close: {
			finish();
			break;
		}
		}
	}
}
