/*
 * Hosts the local wallpaper and theme lists as two tabs of a ViewPager. loadData reads the tab
 * titles and creates one LocalWallpaperFragment and one LocalThemeFragment, always reporting
 * SUCCESS. createContentView then inflates the layout, styles the tab indicator and binds both
 * lists to the pager through TabTtilteAdapter. Selecting a page asks that child fragment to
 * reload, and the indicator follows the selection.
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

public class LocalFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = com.valsavik.launcher.fragment.ThemeFragment.class.getName();
    private FragmentManager fragmentManager;
    private ArrayList<BaseFragment> fragments;
    private String[] titles;
    @ViewInject(R.id.local_container)
    private LinearLayout container;
    @ViewInject(R.id.local_viewpage_indicator)
    private TabSlidingIndicator tabIndicator;
    @ViewInject(R.id.local_viewpage)
    private ViewPager viewPager;

    public LocalFragment() {
    }

    /**
     * The manager given here is preferred over getFragmentManager() when the pager adapter is
     * built.
     */
    public LocalFragment(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected final View createContentView() {
        AppLog.info(TAG, "onLoadSuccessView----------------->");

        View successView = View.inflate(AppUtils.getAppContext(), R.layout.fragment_local, null);      //加载视图并返回
        // xUtils fills the @ViewInject fields from successView here, so container, tabIndicator
        // and viewPager are null until this call.
        x.view().inject(this, successView);
        tabIndicator.setTextColor(ThemeIconUtils.getAppColor(R.color.black_slik_button), ThemeIconUtils.getAppColor(R.color.orange_clicked));
        tabIndicator.setIndicatorHeight(ThemeIconUtils.dpToPx(AppUtils.getAppContext(), 3.0F));
        tabIndicator.setIndicatorColor(ThemeIconUtils.getAppColor(R.color.theme_color));
        tabIndicator.setTabBackground(R.color.theme_color);
        // With two tabs, a limit of 1 keeps both child pages alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        container.setBackgroundColor(ThemeIconUtils.getAppColor(R.color.theme_color));

        // 耦合加载
        viewPager.setAdapter(new TabTtilteAdapter(fragmentManager != null ? fragmentManager : getFragmentManager(), titles, fragments));

        tabIndicator.setViewPager(viewPager);
        tabIndicator.setOnPageChangeListener(this);
        return successView;
    }

    @Override
    protected final LoadState loadData() {
        AppLog.info(TAG, "onLoadingData----------------->");
        titles = ThemeIconUtils.getAppStringArray(R.array.wallpaper_local_titles);

        LocalWallpaperFragment wallpaperFragment = new LocalWallpaperFragment();

        LocalThemeFragment themeFragment = new LocalThemeFragment();

        fragments = new ArrayList<>();
        // Order matters: index 0 is wallpapers and index 1 is themes. onPageSelected uses the same
        // index, so the titles array is expected to list them in that order.
        fragments.add(wallpaperFragment);
        fragments.add(themeFragment);

        return LoadState.SUCCESS;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The fragment list is indexed only when it exists and is non-empty; the indicator is
        // updated in either case.
        if (fragments!=null&&fragments.size()>0){
            AppLog.info(TAG, "onPageSelected--->"+position);
            fragments.get(position).reloadData();
        }
        tabIndicator.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        AppLog.info(TAG, "onResume...........");
        // 刷新该页的数据
        reloadData();
        super.onResume();
    }
}
