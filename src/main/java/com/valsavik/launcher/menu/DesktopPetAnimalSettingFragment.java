/*
 * Pet animal settings page with two rows, one that turns the desktop pet on or off and one that
 * turns the pet's nickname display on or off. A row click flips the matching ToggleButton and
 * writes the new state to preferences. Turning the pet off also records it as hidden forever and
 * stores the time it was closed. Each switch has its own check-change listener, and updatePetState
 * lets the host activity push an outside change into the pet switch without that listener running.
 */
package com.valsavik.launcher.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.valsavik.launcher.R;
import com.valsavik.launcher.agganimal.BooleanHolder;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.UmengStatistics;

public class DesktopPetAnimalSettingFragment extends BaseDesktopSettingFragment {
    private View contentView;

    private LinearLayout nicknameItem;
    private LinearLayout petItem;
    ToggleButton petSwitch = null;
    ToggleButton nicknameSwitch = null;

    String logTag = "DesktopPetAnimalSettingFragment";

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_pet_animal_settings, container, false);
        }
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        return AppUtils.getAppContext().getResources().getString(R.string.menu_pet_animal_setting);
    }

    @Override
    public final void handleClick(View v) {
        // Shared by both branches. For the pet row it ends true when the switch is now off; for
        // the nickname row it is true when the switch was off before the click.
        boolean unchecked = false;
        // A statistics event is reported for every click on this page, whichever row it came from.
        UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "agganimal_isshow_for_menu_click_umeng");
        if (v.getId() == R.id.ly_pet_animal) {
            // The switch is flipped first so that the writes below read the new state. The
            // PetAnimalSwitchListener also sees this change.
            this.petSwitch.setChecked(!this.petSwitch.isChecked());
            PrefsUtils.putBoolean("is_show_desktop_pet_animal", this.petSwitch.isChecked());
            if (!this.petSwitch.isChecked()) {
                unchecked = true;
            }
            // Example: turning the pet off stores is_show_desktop_pet_animal false and
            // is_hide_pet_animal_forever true; turning it on stores true and false.
            PrefsUtils.putBoolean("is_hide_pet_animal_forever", unchecked);
            if (!this.petSwitch.isChecked()) {
                AppLog.debug(this.logTag, "DesktopPetAnimalSettingFragment----widgetClick---closePet:" + AppUtils.formatTime(String.valueOf(System.currentTimeMillis()), null));
                // The close time is stored only when the pet is switched off.
                PrefsUtils.putLong("close_pet_animal_current_time", System.currentTimeMillis());
            }
        } else if (v.getId() == R.id.ly_pet_nickname) {
            if (!this.nicknameSwitch.isChecked()) {
                unchecked = true;
            }
            // unchecked holds the new state here: true when the switch was off before the click.
            this.nicknameSwitch.setChecked(unchecked);
            PrefsUtils.putBoolean("is_show_desktop_pet_animal_nickname", this.nicknameSwitch.isChecked());
        }
    }

    /**
     * Needs initViews to have run first, because petSwitch is null before that.
     */
    public final void updatePetState(BooleanHolder holder) {
        // The listener is detached during setChecked so it does not run for the pushed state. A
        // fresh listener is attached afterwards.
        this.petSwitch.setOnCheckedChangeListener(null);
        this.petSwitch.setChecked(holder.getFlag());
        this.petSwitch.setOnCheckedChangeListener(new PetAnimalSwitchListener(this));
    }

    @Override
    protected final void initViews() {
        this.petSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_pet_animal);
        this.nicknameSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_pet_animal_nickname);
        this.petItem = (LinearLayout) this.contentView.findViewById(R.id.ly_pet_animal);
        this.nicknameItem = (LinearLayout) this.contentView.findViewById(R.id.ly_pet_nickname);
        // The switch shows on only when the pet is enabled and not hidden forever; either flag on
        // its own turns it off.
        this.petSwitch.setChecked(ConfigStore.isShowDesktopPetAnimal() && !ConfigStore.isHideDesktopPetAnimalForever());
        // When no preference has been saved, the nickname default comes from a boolean resource.
        this.nicknameSwitch.setChecked(PrefsUtils.getBoolean("is_show_desktop_pet_animal_nickname", AppUtils.getAppContext().getResources().getBoolean(R.bool.is_show_desktop_pet_animal_nickname)));
        AppLog.debug(this.logTag, "isShowDesktopPetAnimalValue:" + ConfigStore.isShowDesktopPetAnimal() + ",isHideDesktopPetAnimalForever:" + ConfigStore.isHideDesktopPetAnimalForever());
    }

    @Override
    protected final void setListeners() {
        this.petSwitch.setOnCheckedChangeListener(new PetAnimalSwitchListener(this));
        this.nicknameSwitch.setOnCheckedChangeListener(new PetNicknameSwitchListener(this));
        this.petItem.setOnClickListener(this);
        this.nicknameItem.setOnClickListener(this);
    }
}
