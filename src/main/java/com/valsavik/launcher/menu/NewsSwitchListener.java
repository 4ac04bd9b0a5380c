/*
 * Saves the news plugin switch state, then posts a NewsStatus event on the default EventBus so
 * subscribers can react.
 */
package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.model.NewsStatus;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

final class NewsSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final AdvancedSettingFragment advancedFragment;

	NewsSwitchListener(AdvancedSettingFragment advancedFragment) {
		this.advancedFragment = advancedFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {

		AppLog.info(AdvancedSettingFragment.logTag, "isChecked=" + isChecked);
		// The preference is written before the event is posted, so a subscriber reading it already
		// sees the new value.
		PrefsUtils.putBoolean("is_show_news_plugin", isChecked);

		// 根据当前新闻扩展是否打开，发出通知
		NewsStatus newsStstus = new NewsStatus(isChecked);
		de.greenrobot.event.EventBus.getDefault().post(newsStstus);
	}
}
