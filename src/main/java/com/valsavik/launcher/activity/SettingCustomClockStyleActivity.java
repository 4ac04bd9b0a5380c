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

/**
 * Lets the user pick one of six desk clock layouts. The choice is saved only on confirm, and back
 * discards it.
 */
public class SettingCustomClockStyleActivity extends Activity implements View.OnClickListener {
	private ImageView optionIcon1;
	private ImageView optionIcon2;
	private ImageView optionIcon3;
	private ImageView optionIcon4;
	private ImageView optionIcon5;
	private ImageView optionIcon6;
	private ImageView optionIcon7;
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
		// Each option view id maps to one clock layout, and that layout id is what gets stored.
		case 2131362097:
			selectedStyle = 2130968577;
		    updateStyle(selectedStyle);
			break;
		case 2131362098:
			selectedStyle = 2130968578;
		    updateStyle(selectedStyle);
			break;
		case 2131362099:
			selectedStyle = 2130968579;
		    updateStyle(selectedStyle);
			break;
		case 2131362100:
			selectedStyle = 2130968580;
		    updateStyle(selectedStyle);

			break;
		case 2131362101:
			selectedStyle = 2130968581;
		    updateStyle(selectedStyle);

			break;
		case 2131362102:
			selectedStyle = 2130968582;
		    updateStyle(selectedStyle);

			break;
		case R.id.btn_confirm:
			AggWidgetsManager.getInstance();
			// 1018 is the type id of the desk clock widget
			DeskClockWidget widget = (DeskClockWidget) AggWidgetsManager.getWidget(1018);
			int resId = selectedStyle ;
			// The value is stored under the widget's own key, and onCreate reads it back through
			// the literal key string, so the two must match.
			PrefsUtils.putInt(widget.getWidgetKey(), resId);
			// Destroying the widget takes the old clock off the desktop; adding it again builds it
			// with the new layout.
			widget.onDestroy();
			LauncherApp.getInstance().getModel().addWidget(AppUtils.getAppContext(), 1018);
			finish();
			break;
		}
	}
	// highlights the chosen option and shows its preview
	private void updateStyle(int resId){
		switch (resId) {
		// Each case swaps in one highlighted icon for its option and a matching preview in the
		// seventh view. Any other id changes nothing.
		case 2130968577:
			optionIcon1.setImageResource(2130837559);
			optionIcon2.setImageResource(2130837560);
			optionIcon3.setImageResource(2130837563);
			optionIcon4.setImageResource(2130837566);
			optionIcon5.setImageResource(2130837569);
			optionIcon6.setImageResource(2130837572);
			optionIcon7.setImageResource(2130837558);
			break;
		case 2130968578:
			optionIcon1.setImageResource(2130837557);
			optionIcon2.setImageResource(2130837562);
			optionIcon3.setImageResource(2130837563);
			optionIcon4.setImageResource(2130837566);
			optionIcon5.setImageResource(2130837569);
			optionIcon6.setImageResource(2130837572);
			optionIcon7.setImageResource(2130837561);
			break;
		case 2130968579:
			optionIcon1.setImageResource(2130837557);
			optionIcon2.setImageResource(2130837560);
			optionIcon3.setImageResource(2130837565);
			optionIcon4.setImageResource(2130837566);
			optionIcon5.setImageResource(2130837569);
			optionIcon6.setImageResource(2130837572);
			optionIcon7.setImageResource(2130837564);
			break;
		case 2130968580:
			optionIcon1.setImageResource(2130837557);
			optionIcon2.setImageResource(2130837560);
			optionIcon3.setImageResource(2130837563);
			optionIcon4.setImageResource(2130837568);
			optionIcon5.setImageResource(2130837569);
			optionIcon6.setImageResource(2130837572);
			optionIcon7.setImageResource(2130837567);
			break;
		case 2130968581:
			optionIcon1.setImageResource(2130837557);
			optionIcon2.setImageResource(2130837560);
			optionIcon3.setImageResource(2130837563);
			optionIcon4.setImageResource(2130837566);
			optionIcon5.setImageResource(2130837571);
			optionIcon6.setImageResource(2130837572);
			optionIcon7.setImageResource(2130837570);
			break;
		case 2130968582:
			optionIcon1.setImageResource(2130837557);
			optionIcon2.setImageResource(2130837560);
			optionIcon3.setImageResource(2130837563);
			optionIcon4.setImageResource(2130837566);
			optionIcon5.setImageResource(2130837569);
			optionIcon6.setImageResource(2130837574);
			optionIcon7.setImageResource(2130837573);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130968660);
		optionIcon1 = (ImageView)findViewById(2131362097);
		optionIcon2 = (ImageView)findViewById(2131362098);
		optionIcon3 = (ImageView)findViewById(2131362099);
		optionIcon4 = (ImageView)findViewById(2131362100);
		optionIcon5 = (ImageView)findViewById(2131362101);
		optionIcon6 = (ImageView)findViewById(2131362102);
		// The seventh view is only a preview and gets no click listener.
		optionIcon7 = (ImageView)findViewById(2131362095);
		confirmButton = (Button)findViewById(R.id.btn_confirm);
		optionIcon1.setOnClickListener(this);
		optionIcon2.setOnClickListener(this);
		optionIcon3.setOnClickListener(this);
		optionIcon4.setOnClickListener(this);
		optionIcon5.setOnClickListener(this);
		optionIcon6.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		
		// If no style has been saved yet, the first layout is the default.
		selectedStyle = PrefsUtils.getInt("aggwidget:deskclock#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end",
				2130968577);
		updateStyle(selectedStyle);
	}
	}
