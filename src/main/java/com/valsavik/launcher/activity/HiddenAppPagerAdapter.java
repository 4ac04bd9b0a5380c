/*
 * Pages through the activity's prebuilt gridViews. The page count comes from pageCount, each page
 * adds the grid at that position to the pager at full size, and destroying a page removes it from
 * activity.pager.
 */
package com.valsavik.launcher.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class HiddenAppPagerAdapter extends PagerAdapter {

    final HiddenAppManageActivity activity;

    HiddenAppPagerAdapter(HiddenAppManageActivity activity) {
        this.activity = activity;
    }

    public final void destroyItem(ViewGroup container, int position, Object object) {
        activity.pager.removeView((View) object);
    }

    public final int getCount() {
        return activity.pageCount;
    }

    /**
     * Returns the grid itself as the page key, so isViewFromObject can compare by identity.
     * pageCount must not exceed gridViews.size().
     */
    public final Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(activity.gridViews.get(position),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return activity.gridViews.get(position);
    }

    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
