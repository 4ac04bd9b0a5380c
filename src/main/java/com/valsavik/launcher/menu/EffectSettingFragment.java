/*
 * Effects settings page with two switches, one for looping page slides and one for the flowing
 * wallpaper. initViews sets each switch from ConfigStore before setListeners attaches the
 * check-change listeners, so the listeners never see the first state. A click on either row flips
 * the matching switch and stores the new state under its own preference key.
 */
package com.valsavik.launcher.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.valsavik.launcher.R;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;

public class EffectSettingFragment extends BaseDesktopSettingFragment {
    private View contentView;
    private LinearLayout flowItem;
    ToggleButton flowSwitch = null;
    private LinearLayout loopItem;
    ToggleButton loopSwitch = null;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_effect_settings, container, false);
        }
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        return AppUtils.getAppContext().getResources().getString(R.string.menu_effects);
    }

    @Override
    public final void handleClick(View v) {
        // Used by both branches. It ends as the new state, which is true when the switch was off
        // before the click.
        boolean unchecked = false;
        // Each row flips its own switch and stores the new state.
        if (v.getId() == R.id.ly_menu_loopslider) {
            if (!this.loopSwitch.isChecked()) {
                unchecked = true;
            }
            // setChecked fires the EffectLoopSwitchListener before the preference below is
            // written.
            this.loopSwitch.setChecked(unchecked);
            // isChecked is read after setChecked, so it stores the value that was just set.
            PrefsUtils.putBoolean("is_loop_slider_open", this.loopSwitch.isChecked());
        } else if (v.getId() == R.id.ly_menu_flow_wallpaper) {
            if (!this.flowSwitch.isChecked()) {
                unchecked = true;
            }
            // The wallpaper row follows the same order: the listener runs first, then the flag is
            // stored.
            this.flowSwitch.setChecked(unchecked);
            PrefsUtils.putBoolean("is_flow_wallpaper", this.flowSwitch.isChecked());
        }
    }

    @Override
    protected final void initViews() {
        this.loopSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_menu_loopslider);
        this.flowSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_menu_flow_wallpaper);
        this.loopItem = (LinearLayout) this.contentView.findViewById(R.id.ly_menu_loopslider);
        this.flowItem = (LinearLayout) this.contentView.findViewById(R.id.ly_menu_flow_wallpaper);
        this.loopSwitch.setChecked(ConfigStore.isLoopSliderOpen());
        this.flowSwitch.setChecked(ConfigStore.isFlowWallpaper());
    }

    @Override
    protected final void setListeners() {
        this.loopSwitch.setOnCheckedChangeListener(new EffectLoopSwitchListener(this));
        this.flowSwitch.setOnCheckedChangeListener(new FlowWallpaperSwitchListener(this));
        // The rows get click listeners; the switches only get check-change listeners.
        this.loopItem.setOnClickListener(this);
        this.flowItem.setOnClickListener(this);
    }
}
