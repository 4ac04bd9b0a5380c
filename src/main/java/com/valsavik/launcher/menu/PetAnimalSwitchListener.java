package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

final class PetAnimalSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final DesktopPetAnimalSettingFragment petFragment;

	PetAnimalSwitchListener(
			DesktopPetAnimalSettingFragment petFragment) {
		this.petFragment = petFragment;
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
		// The switch writes what its row writes: the shown state, its inverse as the hide-forever
		// value and, when switched off, the close time.
		PrefsUtils.putBoolean("is_show_desktop_pet_animal", isChecked);
		PrefsUtils.putBoolean("is_hide_pet_animal_forever", !isChecked);
		if (!isChecked) {
			PrefsUtils.putLong("close_pet_animal_current_time", System.currentTimeMillis());
		}
	}
}
