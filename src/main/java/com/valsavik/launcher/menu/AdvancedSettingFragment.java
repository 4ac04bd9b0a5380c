/*
 * Advanced settings page with a row that toggles whether the news plugin is shown and a row that
 * leads to the pet animal page. Each click first goes to the hosting activity when it implements
 * FragmentClickListener, and the activity does the navigation for the pet row. The news row is
 * then handled here by writing the flipped preference and updating the toggle. initViews takes the
 * toggle's first state from ConfigStore, and a NewsSwitchListener reacts to later check changes.
 */
package com.valsavik.launcher.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.valsavik.launcher.R;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.PrefsUtils;

public class AdvancedSettingFragment extends BaseDesktopSettingFragment {
    protected static final String logTag = AdvancedSettingFragment.class.getName();
    private View contentView;
    private LinearLayout newsSwitchItem;
    private LinearLayout petItem;
    private ToggleButton newsSwitch;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_advanced_settings, container, false);
        }
        // Logs the stored news flag every time the view is requested.
        AppLog.info(logTag, "IsShowNews" + ConfigStore.isShowNews());
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        return AppUtils.getAppContext().getResources().getString(R.string.menu_advanced);
    }

    @Override
    public final void handleClick(View v) {
        boolean showNews = false;
        // The activity sees every click first, including the news row. It acts on the pet row id
        // and falls through for ids it has no case for.
        if ((getActivity() instanceof FragmentClickListener)) {
            ((FragmentClickListener) getActivity()).onFragmentClick(v);
            AppLog.info(logTag, "getActivity() instanceof DesktopSettingFragmentOnClickListener");
        }
        switch (v.getId()) {
            case R.id.ly_news_switch:
                AppLog.info(logTag, "R.id.ly_news_switch");
                // showNews ends up as the inverse of the current check state, so the stored preference
                // and the toggle both flip.
                if (!this.newsSwitch.isChecked()) {
                    showNews = true;
                }
                // The preference is written before setChecked below, so it already holds the new
                // value when the NewsSwitchListener runs. Example: a checked toggle stores false,
                // an unchecked one stores true.
                PrefsUtils.putBoolean("is_show_news_plugin", showNews);
                // showNews is already true when unchecked and stays false when checked, so this second
                // test changes nothing.
                if (!this.newsSwitch.isChecked()) {
                    showNews = true;
                }
                // Changing the check state here fires the NewsSwitchListener that was registered
                // in setListeners.
                this.newsSwitch.setChecked(showNews);
                return;
            default:
                return;
        }
    }

    @Override
    protected final void initViews() {
        this.petItem = (LinearLayout) this.contentView.findViewById(R.id.ly_menu_pet_animal);
        this.newsSwitchItem = (LinearLayout) this.contentView.findViewById(R.id.ly_news_switch);
        this.newsSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_news);
        // This runs before setListeners, so the first state never reaches the NewsSwitchListener.
        this.newsSwitch.setChecked(ConfigStore.isShowNews());
    }

    @Override
    protected final void setListeners() {
        // petItem has no case in handleClick, so only the activity acts on its click.
        this.petItem.setOnClickListener(this);
        this.newsSwitchItem.setOnClickListener(this);
        this.newsSwitch.setOnCheckedChangeListener(new NewsSwitchListener(this));
    }
}
