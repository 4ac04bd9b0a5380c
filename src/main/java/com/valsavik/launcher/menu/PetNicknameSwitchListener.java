/*
 * Stores whether the desktop pet's nickname is shown and mirrors the state onto the fragment's
 * nicknameSwitch.
 */
package com.valsavik.launcher.menu;

import android.widget.CompoundButton;

import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.PrefsUtils;

final class PetNicknameSwitchListener implements
		CompoundButton.OnCheckedChangeListener {

	final DesktopPetAnimalSettingFragment petFragment;

	PetNicknameSwitchListener(
			DesktopPetAnimalSettingFragment petFragment) {
		this.petFragment = petFragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// When the state is unchanged, setChecked fires no further callback, so this cannot loop
		// back into the listener.
		this.petFragment.nicknameSwitch.setChecked(isChecked);
		PrefsUtils
				.putBoolean("is_show_desktop_pet_animal_nickname", isChecked);
		AppLog.debug(this.petFragment.logTag, "onCheckedChanged:" + isChecked);
	}
}
