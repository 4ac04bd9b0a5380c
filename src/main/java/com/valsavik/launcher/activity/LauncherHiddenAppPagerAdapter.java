/*
 * Serves as the ViewPager adapter for the hidden-app screen, paging grid views that the owning
 * activity has already built. The page count, the grid list and the page size are all read from
 * the activity's fields, so the activity must fill them before the pager asks for pages.
 */
package com.valsavik.launcher.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class LauncherHiddenAppPagerAdapter extends PagerAdapter{
	final LauncherHiddenAppActivity activity;
	
	LauncherHiddenAppPagerAdapter(LauncherHiddenAppActivity launcherHiddenAppActivity) {
    	activity = launcherHiddenAppActivity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		activity.viewPager.removeView((View)object);
	}

	@Override
	public int getCount() {
		return activity.pageCount;
	}

	@Override
	public Object instantiateItem(View container, int position) {

		((ViewPager) container).addView(activity.gridViews.get(position),new ViewGroup.LayoutParams(activity.pageWidth, activity.pageHeight));
		// The same grid view that was added is returned as the page key, so isViewFromObject can
		// match it by identity.
		return activity.gridViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object object) {

		return arg0 == object;
	}

}
