/*
 * Hosts two tabs, a ThemeChosenFragment and a CategoryFragment, in a ViewPager under a
 * TabSlidingIndicator strip. loadData builds the titles and the child fragments and always reports
 * SUCCESS. createContentView then hands both to a TabTtilteAdapter, so it depends on loadData
 * having run first. Selecting a tab reloads that child's data, and every resume calls reloadData
 * on this fragment.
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

public class ThemeFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener {
    private static final String TAG = ThemeFragment.class
            .getName();

    @ViewInject(R.id.container)
    private LinearLayout container;
    @ViewInject(R.id.tab_indicator)
    private TabSlidingIndicator indicator;
    @ViewInject(R.id.view_pager)
    private ViewPager viewPager;
    private String[] titles;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;

    public ThemeFragment() {
    }

    public ThemeFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected final View createContentView() {
        AppLog.info(TAG, "onLoadSuccessView----------------->");
        View view = View.inflate(AppUtils.getAppContext(), R.layout.activity_main_tab, null);
        x.view().inject(this, view);

        indicator.setTextColor(ThemeIconUtils.getAppColor(R.color.tab_text_normal), ThemeIconUtils.getAppColor(R.color.tab_text_selected));
        indicator.setIndicatorHeight(ThemeIconUtils.dpToPx(AppUtils.getAppContext(), 3.0F));
        indicator.setIndicatorColor(ThemeIconUtils.getAppColor(R.color.interface_back_blue));
        indicator.setTabBackground(R.color.interface_back_blue);
        // A limit of one keeps one page on each side alive, so with two tabs neither child is torn
        // down while switching.
        viewPager.setOffscreenPageLimit(1);
        container.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.interface_back_blue));
        // The manager passed to the constructor is used when present; otherwise
        // getFragmentManager() supplies it.
        viewPager.setAdapter(new TabTtilteAdapter(fragmentManager != null ? fragmentManager : getFragmentManager(), titles, fragments));
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(this);

        return view;
    }

    @Override
    protected final LoadState loadData() {
        AppLog.info(TAG, "onLoadingData----------------->");
        // Title strings come from the wallpaper_online_titles array, the same one
        // WallpaperFragment reads.
        titles = ThemeIconUtils.getAppStringArray(R.array.wallpaper_online_titles);

        // Both children get the argument 1. Each call of loadData creates fresh instances and a
        // new list.
        ThemeChosenFragment chosenFragment = new ThemeChosenFragment(1);
        CategoryFragment categoryFragment = new CategoryFragment(1);
        fragments = new ArrayList<>();
        fragments.add(chosenFragment);
        fragments.add(categoryFragment);

        return LoadState.SUCCESS;
    }

    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume...........");
        reloadData();
        super.onResume();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageSelected(int arg0) {
        if (fragments != null && fragments.size() > 0) {
            AppLog.info(TAG, "onPageSelected--->" + arg0);
            // Example: selecting tab 1 calls reloadData on the CategoryFragment. The guard only
            // skips this when loadData has not filled the list yet.
            fragments.get(arg0).reloadData();
        }
        // The indicator is moved even when no child fragments exist.
        indicator.setCurrentItem(arg0);

    }
}
