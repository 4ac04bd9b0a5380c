/*
 * Stores the flowing wallpaper switch state under is_flow_wallpaper and mirrors it onto the effect
 * fragment's flowSwitch.
 */
package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.PrefsUtils;

final class FlowWallpaperSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final EffectSettingFragment effectFragment;

	FlowWallpaperSwitchListener(
			EffectSettingFragment effectFragment) {
		this.effectFragment = effectFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// If the state already matches, setChecked fires no second callback.
		this.effectFragment.flowSwitch.setChecked(isChecked);
		
		PrefsUtils.putBoolean("is_flow_wallpaper", isChecked);
	}
}
