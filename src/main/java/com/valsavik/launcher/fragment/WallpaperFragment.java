/*
 * Hosts a WallpaperChosenFragment and a CategoryFragment as two tabs in a ViewPager under a
 * TabSlidingIndicator, styled with the header colour. loadData always succeeds after building the
 * titles and the child list. createContentView hands those to a TabTtilteAdapter, so it relies on
 * loadData having run first. Switching tabs reloads the newly selected child, and every resume
 * calls reloadData on this fragment.
 */
package com.valsavik.launcher.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.valsavik.launcher.R;
import com.valsavik.launcher.adapter.TabTtilteAdapter;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ThemeIconUtils;
import com.valsavik.launcher.views.TabSlidingIndicator;

import java.util.ArrayList;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class WallpaperFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private static final String TAG = WallpaperFragment.class.getName();

    @ViewInject(R.id.wallpaper_container)
    private LinearLayout container;
    @ViewInject(R.id.wallpaper_tab_indicator)
    private TabSlidingIndicator indicator;
    @ViewInject(R.id.wallpaper_view_pager)
    private ViewPager viewPager;
    private String[] titles;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;

    public WallpaperFragment() {
    }

    public WallpaperFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected final View createContentView() {
        AppLog.info(TAG, "onLoadSuccessView----------------->");
        // The layout and view ids here are the wallpaper_ variants, so this screen does not share
        // views with ThemeFragment's activity_main_tab layout.
        View view = View.inflate(AppUtils.getAppContext(), R.layout.activity_main_wallpaper_tab, null);
        x.view().inject(this, view);
        indicator.setTextColor(ThemeIconUtils.getAppColor(R.color.tab_text_normal), ThemeIconUtils.getAppColor(R.color.tab_text_selected));
        indicator.setIndicatorHeight(ThemeIconUtils.dpToPx(AppUtils.getAppContext(), 3.0F));
        indicator.setIndicatorColor(ThemeIconUtils.getAppColor(R.color.interface_back_header));
        indicator.setTabBackground(R.color.interface_back_header);
        // With only two tabs, a limit of one keeps the off-screen child alive while the other is
        // shown.
        viewPager.setOffscreenPageLimit(1);
        container.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.interface_back_header));
        // Uses the constructor's manager if one was passed, else getFragmentManager(). With the
        // no-argument constructor the latter is always used.
        viewPager.setAdapter(new TabTtilteAdapter(fragmentManager != null ? fragmentManager : getFragmentManager(), titles, fragments));
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(this);


        return view;
    }

    @Override
    protected final LoadState loadData() {
        AppLog.info(TAG, "onLoadingData----------------->");
        titles = ThemeIconUtils.getAppStringArray(R.array.wallpaper_online_titles);

        WallpaperChosenFragment chosenFragment = new WallpaperChosenFragment(1);
        // The category tab here is built with 0, while ThemeFragment passes 1, so the two screens
        // give CategoryFragment different arguments.
        CategoryFragment categoryFragment = new CategoryFragment(0);
        fragments = new ArrayList<>();
        fragments.add(chosenFragment);
        fragments.add(categoryFragment);

        return LoadState.SUCCESS;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // The guard only skips the reload before loadData has filled fragments. arg0 indexes
        // straight into the list, so tab 0 reloads the WallpaperChosenFragment.
        if (fragments != null && fragments.size() > 0) {
            AppLog.info(TAG, "onPageSelected--->" + arg0);
            fragments.get(arg0).reloadData();
        }
        indicator.setCurrentItem(arg0);

    }

    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume...........");
        reloadData();
        super.onResume();
    }
}
