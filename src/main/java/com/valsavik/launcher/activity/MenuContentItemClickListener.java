/*
 * Handles taps on the menu list by mapping each fixed row position to a screen. A tap reports a
 * statistics event and opens that screen, then closes the menu activity.
 */
package com.valsavik.launcher.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valsavik.launcher.menu.DesktopSettingFragmentActivity;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.UmengStatistics;

final class MenuContentItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	final MenuContentActivity activity;

	MenuContentItemClickListener(MenuContentActivity activity)
	{
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Positions 0 to 3 are the only rows handled; any other position skips the switch and just
		// finishes.
		switch(position)
		{
		case 0:
			
			UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "small_tools_for_menu_click_umeng");
			SmallToolsActivity.start(activity);
			break;
		case 1:
			AppLog.info("dev_json","SET_THEME..........");
			UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "theme_for_menu_click_umeng");
			// The same screen serves themes and wallpapers, picked by the second argument: 1 here,
			// 0 for the wallpaper row below.
			BeautifyPhoneActivity.start(activity, 1);
			break;
		case 2: //WALLPAPER
			UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "wallpaper_for_menu_click_umeng");
			BeautifyPhoneActivity.start(activity, 0);
			break;
		case 3:
			UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "desktop_setting_for_menu_click_umeng");
			DesktopSettingFragmentActivity.start(activity, 26520);
			break;
		} 
		// Runs after every branch, including unmatched positions, so the menu always closes once a
		// row is tapped.
		activity.finish();
	}
}
