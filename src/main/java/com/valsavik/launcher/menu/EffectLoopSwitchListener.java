/*
 * Stores the loop-slider switch state under is_loop_slider_open and mirrors it onto the effect
 * fragment's loopSwitch.
 */
package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.PrefsUtils;

final class EffectLoopSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final EffectSettingFragment effectFragment;

	EffectLoopSwitchListener(
			EffectSettingFragment effectFragment) {
		this.effectFragment = effectFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// Setting a switch to the state it already has fires no further change event.
		this.effectFragment.loopSwitch.setChecked(isChecked);
		
		PrefsUtils.putBoolean("is_loop_slider_open", isChecked);
	}
}
