/*
 * Settings page that shows the app version and has three rows: check for an upgrade, open the
 * website in an in-app web view, and send feedback. The base class calls createView, then
 * initViews, then setListeners, so initViews relies on the contentView that createView inflated.
 * Every row click goes through onClick to handleClick, which acts on the view id. The upgrade and
 * website rows first check the network and show a short toast instead when none is available.
 */
package com.valsavik.launcher.menu;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsavik.launcher.R;
import com.valsavik.launcher.activity.FeedbackActivity;
import com.valsavik.launcher.activity.WebViewLoadingActivity;
import com.valsavik.launcher.utils.AppUtils;
import com.ralraro.queen.sysinfo.NetworkUtils;
import com.valsavik.launcher.utils.ToastUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.utils.UpgradeManager;

public class AboutSettingFragment extends BaseDesktopSettingFragment {
    /**
     * Inflated once and then reused, so a later visit gets the same view hierarchy back. initViews
     * depends on this field having been set by createView.
     */
    private View contentView;

    private View feedbackItem;
    private View updateItem;
    private TextView versionText;
    private View websiteItem;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.contentView == null) {
            // Inflating with attachToRoot false lets the fragment manager add the view to the
            // container itself.
            this.contentView = inflater.inflate(R.layout.fragment_about_settings, container, false);
        }
        return this.contentView;
    }

    @Override
    public final String getTitle() {
        // Resolves the string against the app context, so it works before the fragment is
        // attached.
        return AppUtils.getAppContext().getResources().getString(R.string.menu_about);
    }

    @Override
    public final void handleClick(View v) {
        // Each case returns after acting, so only one row's action runs per click. Ids that are
        // not listed are ignored.
        switch (v.getId()) {
            case R.id.ly_about_update:
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showShort(null, getResources().getString(R.string.net_unavailable));
                    return;
                } else {
                    // Reached only after the network check has passed.
                    UpgradeManager.getInstance(getActivity()).checkUpgrade(true);
                    return;
                }
            case R.id.ly_about_website:
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.showShort(null, getResources().getString(R.string.net_unavailable));
                    return;
                }
                // The page address travels to WebViewLoadingActivity under the detailUrl extra
                // key.
                Intent webIntent = new Intent(AppUtils.getAppContext(), WebViewLoadingActivity.class);
                webIntent.putExtra("detailUrl", "http://www.vendor-site.example");
                // The new task flag is needed because the intent is built
                // from the application context.
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(webIntent);
                return;
            case R.id.ly_about_feedback:
                // Feedback has no network check and is started from the application context.
                FeedbackActivity.start(AppUtils.getAppContext());
                return;
            default:
                return;
        }
    }

    @Override
    protected final void initViews() {
        this.updateItem = this.contentView.findViewById(R.id.ly_about_update);
        this.websiteItem = this.contentView.findViewById(R.id.ly_about_website);
        this.feedbackItem = this.contentView.findViewById(R.id.ly_about_feedback);
        this.versionText = (TextView) this.contentView.findViewById(R.id.tv_about_version);
        // The label is the localized prefix followed directly by the version name, with no
        // separator added here.
        this.versionText.setText(ThemeIconUtils.getAppString(R.string.about) + AppUtils.getVersionName());
    }

    @Override
    protected final void setListeners() {
        this.updateItem.setOnClickListener(this);
        this.websiteItem.setOnClickListener(this);
        this.feedbackItem.setOnClickListener(this);
    }
}
