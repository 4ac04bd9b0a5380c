package com.valsavik.launcher.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages are prebuilt grid views held by the activity; nothing is inflated here.
 */
final class HiddenAppPagerAdapter extends PagerAdapter {

    final HiddenAppManageActivity activity;

    HiddenAppPagerAdapter(HiddenAppManageActivity activity) {
        this.activity = activity;
    }

    public final void destroyItem(ViewGroup viewgroup, int i, Object obj) {
        activity.pager.removeView((View) obj);
    }

    public final int getCount() {
        // pageCount has to match gridViews.size(), or instantiateItem reads past the list.
        return activity.pageCount;
    }

    public final Object instantiateItem(View view, int i) {
        ((ViewPager) view).addView(activity.gridViews.get(i),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return activity.gridViews.get(i);
    }

    public final boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is its view, so identity comparison is enough.
        return view == obj;
    }
}
