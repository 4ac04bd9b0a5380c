/*
 * Lets the user pick one of four background styles for the desktop search widget. selectedStyle
 * holds the chosen background drawable id. onCreate reads it from preferences, each of the four
 * option boxes replaces it, and updateStyle highlights the matching box and shows its preview.
 * Confirm passes the drawable to the widget registered as 1019 through setBackgroundRes and
 * closes; unlike the clock screen, it writes no preference itself.
 */
package com.valsavik.launcher.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valsavik.launcher.R;
import com.valsavik.launcher.aggwidget.AggWidgetsManager;
import com.valsavik.launcher.aggwidget.SearchWidget;
import com.valsavik.launcher.utils.PrefsUtils;

public class SettingCustomSerachStyleActivity extends Activity implements View.OnClickListener {
	/**
	 * Option boxes are LinearLayouts, so the highlight is drawn as their background and not as an
	 * image.
	 */
	private LinearLayout styleBox1;
	private LinearLayout styleBox2;
	private LinearLayout styleBox3;
	private LinearLayout styleBox4;
	private ImageView previewImage;
	private Button confirmButton;
	
	/** background drawable of the chosen search style **/
	private int selectedStyle;
	// highlights the chosen option and shows its preview
	private void updateStyle(int resId){
		// Exactly one box gets its _process background and the rest keep _normal. An unknown id
		// falls to default and leaves the boxes as inflated.
		switch (resId) {
		case R.drawable.custom_search_white_bg_style01:
			styleBox1.setBackgroundResource(R.drawable.search_style01_process);
			styleBox2.setBackgroundResource(R.drawable.search_style02_normal);
			styleBox3.setBackgroundResource(R.drawable.search_style03_normal);
			styleBox4.setBackgroundResource(R.drawable.search_style04_normal);
			previewImage.setImageResource(R.drawable.search_style01_preview);
			break;
		case R.drawable.custom_search_white_bg_style02:
			styleBox1.setBackgroundResource(R.drawable.search_style01_normal);
			styleBox2.setBackgroundResource(R.drawable.search_style02_process);
			styleBox3.setBackgroundResource(R.drawable.search_style03_normal);
			styleBox4.setBackgroundResource(R.drawable.search_style04_normal);
			previewImage.setImageResource(R.drawable.search_style02_preview);
			break;
		case R.drawable.custom_search_white_bg_style03:
			styleBox1.setBackgroundResource(R.drawable.search_style01_normal);
			styleBox2.setBackgroundResource(R.drawable.search_style02_normal);
			styleBox3.setBackgroundResource(R.drawable.search_style03_process);
			styleBox4.setBackgroundResource(R.drawable.search_style04_normal);
			previewImage.setImageResource(R.drawable.search_style03_preview);
			break;
		case R.drawable.custom_search_white_bg_style04:
			styleBox1.setBackgroundResource(R.drawable.search_style01_normal);
			styleBox2.setBackgroundResource(R.drawable.search_style02_normal);
			styleBox3.setBackgroundResource(R.drawable.search_style03_normal);
			styleBox4.setBackgroundResource(R.drawable.search_style04_process);
			previewImage.setImageResource(R.drawable.search_style04_preview);
			break;
			
		default:
			break;
		}
	}
	
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.setClass(context, SettingCustomSerachStyleActivity.class);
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
		case R.id.style_01:
			// Each option maps to a background drawable id; that id is what reaches the widget on
			// confirm.
			selectedStyle = R.drawable.custom_search_white_bg_style01;
		    updateStyle(selectedStyle);
			break;
		case R.id.style_02:
			selectedStyle = R.drawable.custom_search_white_bg_style02;
		    updateStyle(selectedStyle);
			break;
		case R.id.style_03:
			selectedStyle = R.drawable.custom_search_white_bg_style03;
		    updateStyle(selectedStyle);
			break;
		case R.id.style_04:
			selectedStyle = R.drawable.custom_search_white_bg_style04;
		    updateStyle(selectedStyle);

			break;
		case R.id.btn_confirm:
			// The manager instance is requested before the static getWidget lookup; its return
			// value is discarded.
			AggWidgetsManager.getInstance();
			// 1019 is the type id of the desk search widget
			SearchWidget widget = (SearchWidget)AggWidgetsManager.getWidget(1019);
			// The cast assumes the widget under 1019 is a SearchWidget. The choice is applied only
			// through this call before the screen closes.
			widget.setBackgroundRes(selectedStyle);
			finish();
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_custom_search_style);
		// The casts require the style views in setting_custom_search_style to be LinearLayouts and
		// the confirm view a Button.
		styleBox1 = (LinearLayout)findViewById(R.id.style_01);
		styleBox2 = (LinearLayout)findViewById(R.id.style_02);
		styleBox3 = (LinearLayout)findViewById(R.id.style_03);
		styleBox4 = (LinearLayout)findViewById(R.id.style_04);
		previewImage = (ImageView)findViewById(R.id.style_preview);
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		styleBox1.setOnClickListener(this);
		styleBox2.setOnClickListener(this);
		styleBox3.setOnClickListener(this);
		styleBox4.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		
		// Read under a fixed key, with style01 as the default when nothing is stored, so a new
		// install opens with the first box selected.
		selectedStyle = PrefsUtils.getInt("aggwidget:desksearch#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
				R.drawable.custom_search_white_bg_style01);
		// Makes the stored style the highlighted one on open.
		updateStyle(selectedStyle);
	}
	}
