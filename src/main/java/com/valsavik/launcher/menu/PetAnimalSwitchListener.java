package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

final class PetAnimalSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final DesktopPetAnimalSettingFragment petFragment;

	PetAnimalSwitchListener(
			DesktopPetAnimalSettingFragment paramDesktopPetAnimalSettingFragment) {
		this.petFragment = paramDesktopPetAnimalSettingFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// Setting the same checked state on the switch does not fire this listener again, so no
		// loop occurs.
		this.petFragment.petSwitch.setChecked(isChecked);
		AppLog.debug(this.petFragment.logTag,
				"setListeners setIsShowDesktopPetAnimalValue:" + isChecked);
		AppLog.debug(this.petFragment.logTag,
				"setListeners setIsHideDesktopPetAnimalForever:" + !isChecked);
		// The preference stores the shown state; the log line above records its inverse as the
		// hide-forever value.
		PrefsUtils.putBoolean("is_show_desktop_pet_animal", isChecked);
	}
}
