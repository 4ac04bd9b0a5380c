package com.valsavik.launcher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * A screen built in steps: layout, views, data, listeners; its clicks go to widgetClick and
 * release runs when it is destroyed.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are found after the layout is set, and listeners are attached once views and data
		// exist.
		initLayout();
		initViews();
		initData();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		// release runs before super, while the activity is still whole.
		release();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}

	public void initLayout() {
	}

	protected void initViews() {
	}

	protected void initData() {
	}

	protected void initListeners() {
	}

	public void widgetClick(View v) {
	}

	protected void release() {
	}
}
