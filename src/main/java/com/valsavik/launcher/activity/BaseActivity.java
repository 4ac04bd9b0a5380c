package com.valsavik.launcher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Base of the app's own screens. onCreate calls initLayout (content view), initViews (find the
 * views), initData and initListeners, in that order; a click on a view that has this activity as
 * its listener goes to widgetClick.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLayout();
		initViews();
		initData();
		initListeners();
	}

	public void initLayout() {
	}

	protected void initViews() {
	}

	protected void initData() {
	}

	protected void initListeners() {
	}

	public abstract void widgetClick(View v);

	@Override
	public void onClick(View v) {
		widgetClick(v);
	}
}
