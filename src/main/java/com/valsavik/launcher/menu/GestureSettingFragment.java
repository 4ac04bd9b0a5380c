/*
 * Gestures settings page that only inflates its layout and supplies its title. It looks up no
 * views and handles no clicks, so every hook after createView is empty.
 */
package com.valsavik.launcher.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsavik.launcher.R;
import com.valsavik.launcher.utils.AppUtils;

public class GestureSettingFragment extends BaseDesktopSettingFragment {
    private View contentView;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Cached like the other pages, so a later visit reuses the same view.
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_gesture_settings, container, false);
        }
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        return AppUtils.getAppContext().getResources().getString(R.string.menu_gestures);
    }

    @Override
    public final void handleClick(View v) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void setListeners() {
    }
}
