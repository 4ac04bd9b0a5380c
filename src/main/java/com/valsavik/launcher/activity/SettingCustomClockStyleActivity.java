/*
 * Lets the user pick one of six desk clock layouts and applies it to the desktop clock widget.
 * selectedStyle holds the chosen layout resource id. It starts from the stored preference in
 * onCreate, each option tap replaces it, and updateStyle redraws the six option icons and the
 * preview from it. Confirm stores the id under the widget's key, destroys the widget registered as
 * 1018 and asks the launcher model to add it again, then closes.
 */
package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.R;
import com.valsavik.launcher.aggwidget.AggWidgetsManager;
import com.valsavik.launcher.aggwidget.DeskClockWidget;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;

public class SettingCustomClockStyleActivity extends Activity implements View.OnClickListener {
	/**
	 * These six views carry the ids style_01 to style_06 that onClick switches on.
	 */
	private ImageView optionIcon1;
	private ImageView optionIcon2;
	private ImageView optionIcon3;
	private ImageView optionIcon4;
	private ImageView optionIcon5;
	private ImageView optionIcon6;
	private ImageView previewImage;
	private Button confirmButton;
	
	/** layout of the chosen clock style **/
	private int selectedStyle;
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.setClass(context, SettingCustomClockStyleActivity.class);
		context.startActivity(intent);
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Each option maps to one clock layout id, which is both stored on confirm and used by
		// updateStyle to choose the highlight.
		case R.id.style_01:
			selectedStyle = R.layout.agg_clock_tiny;
		    updateStyle(selectedStyle);
			break;
		case R.id.style_02:
			selectedStyle = R.layout.agg_clock_style02;
		    updateStyle(selectedStyle);
			break;
		case R.id.style_03:
			selectedStyle = R.layout.agg_clock_medium;
		    updateStyle(selectedStyle);
			break;
		case R.id.style_04:
			selectedStyle = R.layout.agg_clock_new_agg;
		    updateStyle(selectedStyle);

			break;
		case R.id.style_05:
			selectedStyle = R.layout.agg_clock_style05;
		    updateStyle(selectedStyle);

			break;
		case R.id.style_06:
			selectedStyle = R.layout.agg_clock_style06;
		    updateStyle(selectedStyle);

			break;
		case R.id.btn_confirm:
			// The manager instance is requested before the static getWidget lookup; its return
			// value is not kept.
			AggWidgetsManager.getInstance();
			// 1018 is the type id of the desk clock widget
			DeskClockWidget widget = (DeskClockWidget) AggWidgetsManager.getWidget(1018);
			// The cast assumes the widget under 1018 is a DeskClockWidget. The layout id is stored
			// before the destroy and re-add, so it is in place when the clock is rebuilt.
			PrefsUtils.putInt(widget.getWidgetKey(), selectedStyle);
			// Destroying the widget takes the old clock off the desktop; adding it again builds it
			// with the new layout.
			widget.onDestroy();
			// Uses the application context, because this activity finishes immediately after.
			LauncherApp.getInstance().getModel().addWidget(AppUtils.getAppContext(), 1018);
			finish();
			break;
		}
	}
	// highlights the chosen option and shows its preview
	private void updateStyle(int resId){
		// Exactly one option gets its _process drawable and the other five keep _nromal. A stored
		// id that matches no case leaves the images as the layout inflated them.
		switch (resId) {
		case R.layout.agg_clock_tiny:
			optionIcon1.setImageResource(R.drawable.clock_style01_process);
			optionIcon2.setImageResource(R.drawable.clock_style02_nromal);
			optionIcon3.setImageResource(R.drawable.clock_style03_nromal);
			optionIcon4.setImageResource(R.drawable.clock_style04_nromal);
			optionIcon5.setImageResource(R.drawable.clock_style05_nromal);
			optionIcon6.setImageResource(R.drawable.clock_style06_nromal);
			previewImage.setImageResource(R.drawable.clock_style01_preview);
			break;
		case R.layout.agg_clock_style02:
			optionIcon1.setImageResource(R.drawable.clock_style01_nromal);
			optionIcon2.setImageResource(R.drawable.clock_style02_process);
			optionIcon3.setImageResource(R.drawable.clock_style03_nromal);
			optionIcon4.setImageResource(R.drawable.clock_style04_nromal);
			optionIcon5.setImageResource(R.drawable.clock_style05_nromal);
			optionIcon6.setImageResource(R.drawable.clock_style06_nromal);
			previewImage.setImageResource(R.drawable.clock_style02_preview);
			break;
		case R.layout.agg_clock_medium:
			optionIcon1.setImageResource(R.drawable.clock_style01_nromal);
			optionIcon2.setImageResource(R.drawable.clock_style02_nromal);
			optionIcon3.setImageResource(R.drawable.clock_style03_process);
			optionIcon4.setImageResource(R.drawable.clock_style04_nromal);
			optionIcon5.setImageResource(R.drawable.clock_style05_nromal);
			optionIcon6.setImageResource(R.drawable.clock_style06_nromal);
			previewImage.setImageResource(R.drawable.clock_style03_preview);
			break;
		case R.layout.agg_clock_new_agg:
			optionIcon1.setImageResource(R.drawable.clock_style01_nromal);
			optionIcon2.setImageResource(R.drawable.clock_style02_nromal);
			optionIcon3.setImageResource(R.drawable.clock_style03_nromal);
			optionIcon4.setImageResource(R.drawable.clock_style04_process);
			optionIcon5.setImageResource(R.drawable.clock_style05_nromal);
			optionIcon6.setImageResource(R.drawable.clock_style06_nromal);
			previewImage.setImageResource(R.drawable.clock_style04_preview);
			break;
		case R.layout.agg_clock_style05:
			optionIcon1.setImageResource(R.drawable.clock_style01_nromal);
			optionIcon2.setImageResource(R.drawable.clock_style02_nromal);
			optionIcon3.setImageResource(R.drawable.clock_style03_nromal);
			optionIcon4.setImageResource(R.drawable.clock_style04_nromal);
			optionIcon5.setImageResource(R.drawable.clock_style05_process);
			optionIcon6.setImageResource(R.drawable.clock_style06_nromal);
			previewImage.setImageResource(R.drawable.clock_style05_preview);
			break;
		case R.layout.agg_clock_style06:
			optionIcon1.setImageResource(R.drawable.clock_style01_nromal);
			optionIcon2.setImageResource(R.drawable.clock_style02_nromal);
			optionIcon3.setImageResource(R.drawable.clock_style03_nromal);
			optionIcon4.setImageResource(R.drawable.clock_style04_nromal);
			optionIcon5.setImageResource(R.drawable.clock_style05_nromal);
			optionIcon6.setImageResource(R.drawable.clock_style06_process);
			previewImage.setImageResource(R.drawable.clock_style06_preview);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_custom_clock_style);
		// The casts require the style views in setting_custom_clock_style to be ImageViews and the
		// confirm view to be a Button.
		optionIcon1 = (ImageView)findViewById(R.id.style_01);
		optionIcon2 = (ImageView)findViewById(R.id.style_02);
		optionIcon3 = (ImageView)findViewById(R.id.style_03);
		optionIcon4 = (ImageView)findViewById(R.id.style_04);
		optionIcon5 = (ImageView)findViewById(R.id.style_05);
		optionIcon6 = (ImageView)findViewById(R.id.style_06);
		previewImage = (ImageView)findViewById(R.id.style_preview);
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		optionIcon1.setOnClickListener(this);
		optionIcon2.setOnClickListener(this);
		optionIcon3.setOnClickListener(this);
		optionIcon4.setOnClickListener(this);
		optionIcon5.setOnClickListener(this);
		optionIcon6.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		
		// Read under a fixed key string, while confirm writes under widget.getWidgetKey(), so the
		// saved choice only reappears if both are the same string. With nothing stored, the tiny
		// clock is selected.
		selectedStyle = PrefsUtils.getInt("aggwidget:deskclock#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
				R.layout.agg_clock_tiny);
		// Shows the saved style as selected when the screen opens.
		updateStyle(selectedStyle);
	}
	}
