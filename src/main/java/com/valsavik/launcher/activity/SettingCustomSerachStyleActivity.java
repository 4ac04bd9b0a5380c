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

/**
 * Lets the user pick one of four search bar backgrounds. The choice is applied only on confirm.
 */
public class SettingCustomSerachStyleActivity extends Activity implements View.OnClickListener {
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
		switch (resId) {
		// Each case highlights one box and sets the matching preview. An unknown stored id leaves
		// the boxes unchanged.
		case 2130837579:
			styleBox1.setBackgroundResource(2130837749);
			styleBox2.setBackgroundResource(2130837750);
			styleBox3.setBackgroundResource(2130837753);
			styleBox4.setBackgroundResource(2130837756);
			previewImage.setImageResource(2130837748);
			break;
		case 2130837580:
			styleBox1.setBackgroundResource(2130837747);
			styleBox2.setBackgroundResource(2130837752);
			styleBox3.setBackgroundResource(2130837753);
			styleBox4.setBackgroundResource(2130837756);
			previewImage.setImageResource(2130837751);
			break;
		case 2130837581:
			styleBox1.setBackgroundResource(2130837747);
			styleBox2.setBackgroundResource(2130837750);
			styleBox3.setBackgroundResource(2130837755);
			styleBox4.setBackgroundResource(2130837756);
			previewImage.setImageResource(2130837754);
			break;
		case 2130837582:
			styleBox1.setBackgroundResource(2130837747);
			styleBox2.setBackgroundResource(2130837750);
			styleBox3.setBackgroundResource(2130837753);
			styleBox4.setBackgroundResource(2130837758);
			previewImage.setImageResource(2130837757);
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
		// These option view ids are the same as the ones used by the clock style screen, since
		// each screen has its own layout.
		case 2131362097:
			selectedStyle = 2130837579;
		    updateStyle(selectedStyle);
			break;
		case 2131362098:
			selectedStyle = 2130837580;
		    updateStyle(selectedStyle);
			break;
		case 2131362099:
			selectedStyle = 2130837581;
		    updateStyle(selectedStyle);
			break;
		case 2131362100:
			selectedStyle = 2130837582;
		    updateStyle(selectedStyle);

			break;
		case R.id.btn_confirm:
			AggWidgetsManager.getInstance();
			// 1019 is the type id of the desk search widget
			SearchWidget widget = (SearchWidget)AggWidgetsManager.getWidget(1019);
			// Unlike the clock screen, nothing is written to prefs here; the widget is handed the
			// new background directly.
			widget.setBackgroundRes(selectedStyle);
			finish();
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968661);
		styleBox1 = (LinearLayout)findViewById(2131362097);
		styleBox2 = (LinearLayout)findViewById(2131362098);
		styleBox3 = (LinearLayout)findViewById(2131362099);
		styleBox4 = (LinearLayout)findViewById(2131362100);
		previewImage = (ImageView)findViewById(2131362095);
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		styleBox1.setOnClickListener(this);
		styleBox2.setOnClickListener(this);
		styleBox3.setOnClickListener(this);
		styleBox4.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		
		// If nothing has been saved yet, the first background is the default.
		selectedStyle = PrefsUtils.getInt("aggwidget:desksearch#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
				2130837579);
		updateStyle(selectedStyle);
	}
	}
