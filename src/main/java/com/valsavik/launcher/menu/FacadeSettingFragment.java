/*
 * Appearance settings page. It has switches that hide favorite and hotseat app titles, and rows
 * that open option popups for the page indicator style, the home grid size, the app name colour
 * and the folder snapshot count. Each popup gets the current value from CustomizeSettings as its
 * selected index and an action listener built with this fragment and that index. initViews reads
 * the same settings to fill the summary texts. setTextFromResource is a package-level helper that
 * sets a TextView from a string resource.
 */
package com.valsavik.launcher.menu;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.valsavik.launcher.R;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ScreenUtils;
import com.valsavik.launcher.views.OptionListPopup;

public class FacadeSettingFragment extends BaseDesktopSettingFragment {
    private final String logTag = "FacadeSettingFragment";
    private View contentView;
    private ToggleButton favoritesTitleSwitch;
    private LinearLayout favoritesTitleItem;
    private View colorItem;
    private View iconSizeItem;
    private View iconStyleItem;
    private ToggleButton hotseatTitleSwitch;
    private LinearLayout hotseatTitleItem;
    private View moreItem;
    /**
     * Package-private summary texts that initViews fills from CustomizeSettings.
     */
    TextView colorText;
    TextView iconSizeText;
    TextView labelText;

    // Default grid size index derived from the screen width
    private static int getScreenSizeLevel() {
        // Example: width 480 gives 0, 1080 gives 1 and 1440 gives 2. Widths of 720 and 1280 give
        // 1, and a width of 0 or less also gives 1.
        int level = 1;
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenWidth > 0 && screenWidth < 720) {
            level = 0;
        } else if (screenWidth < 720 || screenWidth > 1280) {
            level = screenWidth > 1280 ? 2 : 1;
        }
        return level;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_facade_settings, container, false);
        }
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        return AppUtils.getAppContext().getResources().getString(R.string.menu_facade);
    }

    @Override
    public final void handleClick(View v) {
        // colorIndex becomes the selected index of the colour popup: 0 when the text is white, otherwise 1.
        int colorIndex = 1;
        switch (v.getId()) {
            case R.id.ly_desktop_hide_favorites_title:
                AppLog.info("FacadeSettingFragment", "hideFavoritesNameBtn.isChecked()=" + this.favoritesTitleSwitch.isChecked() + "hideHotSeatNameBtn.isChecked()=" + this.hotseatTitleSwitch.isChecked());
                // Flipping the switch fires FavoritesTitleSwitchListener before the preferences
                // are written.
                this.favoritesTitleSwitch.setChecked(!this.favoritesTitleSwitch.isChecked());
                // The switch shows "hidden", so the stored flag is its inverse; the refresh flag
                // asks the desktop to redraw titles.
                PrefsUtils.putBoolean("is_show_favorites_title", !this.favoritesTitleSwitch.isChecked());
                PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
                return;
            case R.id.ly_desktop_hide_hotseat_title:
                this.hotseatTitleSwitch.setChecked(!this.hotseatTitleSwitch.isChecked());
                // The hotseat row follows the same pattern: flip the switch, store the inverse as
                // the show flag, then ask for a title refresh.
                PrefsUtils.putBoolean("is_show_hotseat_title", !this.hotseatTitleSwitch.isChecked());
                PrefsUtils.putBoolean("agg_refresh_hide_app_title", true);
                return;
            case R.id.ly_menu_drawer_icon:
                int pageIndicatorType = CustomizeSettings.getInstance().getPageIndicatorType();
                // The stored indicator type is passed as the selected index into this three-item
                // drawable array.
                OptionListPopup popup = new OptionListPopup(getActivity(), new int[]{R.drawable.menu_drawer_button_bg, R.drawable.menu_drawer_button_line_bg, R.drawable.menu_drawer_button_square_bg}, pageIndicatorType, 1);
                popup.setTitle(R.string.menu_drawer_btn);
                // Anchored at the window's top-left corner.
                popup.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.TOP | Gravity.LEFT, 0, 0);
                // The listener is set after the popup is already showing, and it receives the
                // value that was shown as selected.
                popup.setOnActionListener(new PageIndicatorSelectListener(this, pageIndicatorType));
                return;
            case R.id.ly_menu_icon_size:
                int rowColumnModel = CustomizeSettings.getInstance().getRowColumnModel();
                int screenSizeLevel = getScreenSizeLevel();
                int[] sizeOptions = new int[]{R.string.homescreen_grid_size_4_4, R.string.homescreen_grid_size_5_5, R.string.homescreen_grid_size_6_6};
                // A stored value of -1 falls back to the screen-based level. Example: a
                // 600-pixel-wide screen gives level 0, the first entry, homescreen_grid_size_4_4.
                if (rowColumnModel == -1) {
                    rowColumnModel = screenSizeLevel;
                }
                OptionListPopup sizePopup = new OptionListPopup(getActivity(), sizeOptions, rowColumnModel, 0);
                sizePopup.setTitle(R.string.menu_iocn_size);
                // The screen-based default stays highlighted even when a different size is
                // selected.
                sizePopup.setHighlightIndex(screenSizeLevel);
                sizePopup.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.TOP | Gravity.LEFT, 0, 0);
                sizePopup.setOnActionListener(new DesktopLayoutSelectListener(this, rowColumnModel));
                return;
            case R.id.ly_menu_icon_color:
                if (CustomizeSettings.getInstance().getIconTextColor() == AppUtils.getResources().getColor(R.color.white_text_color)) {
                    colorIndex = 0;
                }
                OptionListPopup colorPopup = new OptionListPopup(getActivity(), new int[]{R.string.launch_effect_dark, R.string.launch_effect_light}, colorIndex, 0);
                colorPopup.setTitle(R.string.menu_icon_color);
                colorPopup.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.TOP | Gravity.LEFT, 0, 0);
                colorPopup.setOnActionListener(new AppNameColorPresetListener(this, colorIndex));
                return;
            case R.id.ly_menu_folder_snapshot:
                // This popup gets its own listener and no current index.
                MenuItemFolderSnapshotPopup snapshotPopup = new MenuItemFolderSnapshotPopup(getActivity(), new FacadeOptionListener(this));
                snapshotPopup.showAtLocation(getActivity().getWindow().getDecorView().getRootView(), Gravity.TOP | Gravity.LEFT, 0, 0);
                return;
            default:
                return;
        }
    }

    @Override
    protected final void initViews() {
        this.iconStyleItem = this.contentView.findViewById(R.id.ly_menu_drawer_icon);
        this.iconSizeItem = this.contentView.findViewById(R.id.ly_menu_icon_size);
        this.colorItem = this.contentView.findViewById(R.id.ly_menu_icon_color);
        this.moreItem = this.contentView.findViewById(R.id.ly_menu_folder_snapshot);
        this.iconSizeText = (TextView) this.contentView.findViewById(R.id.tv_icon_size);
        this.colorText = (TextView) this.contentView.findViewById(R.id.tv_icon_color);
        this.labelText = (TextView) this.contentView.findViewById(R.id.tv_lable_snapshot);
        this.favoritesTitleSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_hide_favorites_title);
        this.hotseatTitleSwitch = (ToggleButton) this.contentView.findViewById(R.id.tb_switch_hide_hotseat_title);
        this.favoritesTitleItem = (LinearLayout) this.contentView.findViewById(R.id.ly_desktop_hide_favorites_title);
        this.hotseatTitleItem = (LinearLayout) this.contentView.findViewById(R.id.ly_desktop_hide_hotseat_title);
        this.favoritesTitleSwitch.setChecked(ConfigStore.isFavoritesTitleHidden());
        this.hotseatTitleSwitch.setChecked(ConfigStore.isHotseatTitleHidden());
        int rowColumnModel = CustomizeSettings.getInstance().getRowColumnModel();
        // Uses the same -1 fallback as the size popup, so the summary and the popup's selection
        // agree.
        if (rowColumnModel == -1) {
            rowColumnModel = getScreenSizeLevel();
        }
        // size stays -1 only when the model is outside 0 to 2.
        int size = -1;
        if (rowColumnModel == 0) {
            size = R.string.homescreen_grid_size_4_4;
        } else if (rowColumnModel == 1) {
            size = R.string.homescreen_grid_size_5_5;
        } else if (rowColumnModel == 2) {
            size = R.string.homescreen_grid_size_6_6;
        }
        this.iconSizeText.setText(size);
        // White text is labelled with the dark option, which matches index 0 in the colour popup.
        this.colorText.setText(CustomizeSettings.getInstance().getIconTextColor() == AppUtils.getResources().getColor(R.color.white_text_color) ? R.string.launch_effect_dark : R.string.launch_effect_light);
        // A count of exactly 4 shows the four-snapshot label; any other count shows the
        // nine-snapshot label.
        this.labelText.setText(CustomizeSettings.getInstance().getFolderSnapshotCount() == 4 ? R.string.list_four_snapshot_text : R.string.list_nine_snapshot_text);
    }

    static void setTextFromResource(TextView textView, int resId) {
        textView.setText(resId);
    }

    @Override
    protected final void setListeners() {
        this.iconStyleItem.setOnClickListener(this);
        this.iconSizeItem.setOnClickListener(this);
        this.colorItem.setOnClickListener(this);
        this.moreItem.setOnClickListener(this);
        // A direct tap on a switch toggles it by itself and reaches handleClick with the switch's
        // id, which falls to the default case. Only the check-change listeners below see that
        // change.
        this.favoritesTitleSwitch.setOnClickListener(this);
        this.hotseatTitleSwitch.setOnClickListener(this);
        this.favoritesTitleItem.setOnClickListener(this);
        this.hotseatTitleItem.setOnClickListener(this);
        this.favoritesTitleSwitch.setOnCheckedChangeListener(new FavoritesTitleSwitchListener(this));
        this.hotseatTitleSwitch.setOnCheckedChangeListener(new HotseatTitleSwitchListener(this));
    }
}
