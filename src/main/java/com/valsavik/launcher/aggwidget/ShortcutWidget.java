/*
 * One-cell launcher shortcut shared by three widget types, each told apart by its type number and
 * a preference key prefix. initView inflates an icon-and-label cell sized to the launcher's icon
 * size, draws the themed image for the type, and shows the label saved under the prefix or the
 * default string. onClick reports a statistics event and opens the feature that matches the type.
 * setLauncher must run before initView, and setLabel, setIcon, setTextVisible and setEnabledState
 * need the views that initView creates.
 */
package com.valsavik.launcher.aggwidget;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valsavik.launcher.AppInfo;
import com.valsavik.launcher.BitmapProcessor;
import com.valsavik.launcher.BubbleTextView;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.Launcher;
import com.valsavik.launcher.R;
import com.valsavik.launcher.activity.BeautifyPhoneActivity;
import com.valsavik.launcher.activity.MenuContentActivity;
import com.valsavik.launcher.config.ConfigStore;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.CustomizeSettings;
import com.valsavik.launcher.utils.PrefsUtils;
import com.valsavik.launcher.utils.ScreenUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.UmengStatistics;

public class ShortcutWidget extends AggWidget implements android.view.View.OnClickListener {
    private static final String TAG_CLASS = ShortcutWidget.class.getName();
    private View rootView;
    private LayoutInflater inflater;
    private View contentView;
    private ImageView iconView;
    private BubbleTextView labelView;
    /**
     * String resource id of the default label, used whenever no label is saved.
     */
    private int resId;
    private int type;
    /**
     * The bare preference key prefix, such as "aggwidget:theme"; the label is stored under it, and
     * getWidgetKey appends the intent suffix to it.
     */
    private String prefKey;
    private Launcher launcher;
    /**
     * Holds the last animation started by a tap on type 1020.
     */
    private Animation animation;

    /**
     * resId is the default label's string id and prefKey the preference key prefix.
     */
    public ShortcutWidget(int resId, int type, String prefKey) {
        this.resId = resId;
        this.type = type;
        this.prefKey = prefKey;
        AppLog.info(TAG_CLASS, "AggShortcutWidget()..");
    }

    @Override
    public final View getView() {
        return rootView;
    }

    @Override
    public final void initView(ViewGroup viewgroup, AppInfo appinfo) {
        AppLog.info(TAG_CLASS, "initAggWidgetsView()..");
        contentView = inflater.inflate(R.layout.agg_shortcut, viewgroup, false);
        contentView.setTag(appinfo);
        // Long clicks go to the launcher and taps go to onClick below.
        contentView.setOnLongClickListener(launcher);
        iconView = (ImageView) contentView.findViewById(R.id.widget_icon);
        labelView = (BubbleTextView) contentView.findViewById(R.id.widget_text);
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams) iconView
                .getLayoutParams();
        // Both icon sides follow the launcher's icon size, so the cell matches regular icons.
        layoutparams.width = ScreenUtils.getIconSize();
        layoutparams.height = ScreenUtils.getIconSize();
        iconView.setLayoutParams(layoutparams);
        // The icon is the themed image for this widget type, passed through the icon bitmap
        // processor.
        iconView.setImageBitmap(BitmapProcessor.createIconBitmap(
                ThemeIconUtils.getWidgetBackground(type)));
        // The top padding comes from the current device profile's icon text spacing.
        labelView.setPadding(0, LauncherApp.getInstance().getDeviceProfiles().getProfile().iconTextPaddingTop, 0, 0);
        labelView.setText(PrefsUtils.getString(prefKey, ThemeIconUtils.getAppString(resId)));
        labelView.setTextColor(CustomizeSettings.getInstance().getIconTextColor());
        AppLog.info(TAG_CLASS, "isShow===" + ConfigStore.isShowIconText());
        // The label's visibility follows the global show-icon-text setting.
        labelView.setTextVisibility(ConfigStore.isShowIconText());
        rootView = contentView;
        // The cell starts clickable and enabled.
        setEnabledState(true);
        contentView.setOnClickListener(this);
    }

    @Override
    public final void setLauncher(Launcher launcher) {
        this.launcher = launcher;
        inflater = LayoutInflater.from(launcher);
    }

    public final void setLabel(String label) {
        // Saves under the bare prefix and reads it back, so the view shows what getLabel and
        // initView would read.
        PrefsUtils.putString(prefKey, label);
        labelView.setText(PrefsUtils.getString(prefKey, ThemeIconUtils.getAppString(resId)));
    }

    @Override
    public final void setTextVisible(boolean flag) {
        labelView.setTextVisibility(flag);
    }

    public final void setIcon(Bitmap bitmap) {
        // The bitmap goes through the same processing as the themed icon in initView.
        iconView.setImageBitmap(BitmapProcessor.createIconBitmap(bitmap));
    }

    @Override
    public final void release() {
        // Only these references are cleared; contentView, iconView and labelView are kept, so the
        // setters keep working on the existing cell.
        launcher = null;
        inflater = null;
        rootView = null;
    }

    public final void setEnabledState(boolean flag) {
        contentView.setClickable(flag);
        contentView.setEnabled(flag);
    }

    @Override
    public final String getWidgetKey() {
        // Example: the prefix "aggwidget:mainmenu" gives "aggwidget:mainmenu#Intent;...;end",
        // which is the key AggWidgetsManager.getKeyForType builds for type 1022.
        return (new StringBuilder(String.valueOf(prefKey)))
                .append("#Intent;action=android.intent.action.VIEW;launchFlags=0x10000000;end").toString();
    }

    @Override
    public final int[] getSpanSize() {
        int ai[] = new int[2];
        ai[0] = 1;
        ai[1] = 1;
        return ai;
    }

    public final String getLabel() {
        return PrefsUtils.getString(prefKey, ThemeIconUtils.getAppString(resId));
    }

    public final void clearIconAnimation() {
        iconView.clearAnimation();
    }

    @Override
    public void onClick(View view) {
        // Types other than 1020, 1021 and 1022 do nothing.
        switch (type) {
            default:
                break;
            case 1020:
                UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "baibian_for_desktop_click_umeng");
                // Uses the application's current launcher rather than the one passed to
                // setLauncher, then plays the animation on the icon.
                LauncherApp.getInstance().launcher.startBaibian();
                animation = AnimationUtils.loadAnimation(AppUtils.getAppContext(), R.anim.faild_toast);
                iconView.startAnimation(animation);

                break;
            case 1021: // 主题
                UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "theme_shop_for_desktop_click_umeng");
                // Types 1021 and 1022 start their activities with the launcher passed to
                // setLauncher.
                BeautifyPhoneActivity.start(launcher, 1);
                break;
            case 1022: // 主菜单
                UmengStatistics.reportUmengEvent(AppUtils.getAppContext(), "zhucaidan_for_desktop_click_umeng");
                MenuContentActivity.start(launcher);
                break;
        }
    }
}
