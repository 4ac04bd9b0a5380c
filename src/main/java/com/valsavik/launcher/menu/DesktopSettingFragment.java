/*
 * Top-level settings menu that lists the other pages and actions as rows. It does no work itself:
 * initViews makes this fragment the click listener of each row, and handleClick passes the clicked
 * view to the host activity when it implements FragmentClickListener. The activity decides by id
 * what the row does. onResume shows or hides a hint row depending on whether this launcher is the
 * default home app.
 */
package com.valsavik.launcher.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsavik.launcher.R;
import com.valsavik.launcher.support.DefaultHomeManager;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ScreenUtils;

public class DesktopSettingFragment extends BaseDesktopSettingFragment implements View.OnClickListener {
    private static final String logTag = DesktopSettingFragment.class.getName();
    private View contentView;
    private View myLauncherHint;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.contentView == null) {
            this.contentView = inflater.inflate(R.layout.fragment_desktop_settings, container, false);
        }
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        return AppUtils.getAppContext().getResources().getString(R.string.menu_settings);
    }

    @Override
    public final void handleClick(View v) {
        // Without a FragmentClickListener host the click is ignored.
        if (getActivity() instanceof FragmentClickListener) {
            ((FragmentClickListener) getActivity()).onFragmentClick(v);
        }
    }

    @Override
    protected final void initViews() {
        // Listeners are attached here instead of in setListeners, which is left empty.
        this.contentView.findViewById(R.id.ly_desktop_my).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_facade).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_effects).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_gestures).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_advanced).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_about).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_laucher_restore).setOnClickListener(this);
        this.contentView.findViewById(R.id.ly_menu_feedback).setOnClickListener(this);
        // Kept as a field because onResume updates its visibility every time the page comes back.
        this.myLauncherHint = this.contentView.findViewById(R.id.ly_desktop_set_launcher_hint);
        AppLog.info(logTag, "Height=" + ScreenUtils.getScreenHeight() + "Width" + "=" + ScreenUtils.getScreenWidth());
    }

    @Override
    protected final void setListeners() {
    }

    @Override
    public void onResume() {
        // The null check skips the update when initViews has not stored the hint view.
        if (this.myLauncherHint != null) {
            AppLog.info(logTag, "isMyLauncher" + DefaultHomeManager.getInstance().isDefaultHome());
            // The hint is only shown while this launcher is not the default one
            this.myLauncherHint.setVisibility(DefaultHomeManager.getInstance().isDefaultHome() ? View.INVISIBLE : View.VISIBLE);
        }
        super.onResume();
    }
}
