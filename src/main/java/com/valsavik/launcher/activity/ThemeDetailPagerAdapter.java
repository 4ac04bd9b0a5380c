/*
 * Pages a theme's detail screenshots, one full-size, center-cropped ImageView per entry in the
 * activity's detailImages array. Pages are created fresh in instantiateItem and removed from the
 * container in destroyItem, and each view is its own page key.
 */
package com.valsavik.launcher.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ImageLoader;

final class ThemeDetailPagerAdapter extends PagerAdapter
{

	final ThemeDetailActivity activity;

    ThemeDetailPagerAdapter(ThemeDetailActivity activity)
    {
    	this.activity = activity;
    }

    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }

    public int getCount()
    {
    	// A null array gives zero pages, so instantiateItem is never asked to index into it.
    	return activity.detailImages != null ? activity.detailImages.length : 0;
    }

    public Object instantiateItem(ViewGroup container, int position)
    {
        // Each page gets a new ImageView built on the application context; nothing is recycled
        // between pages.
        ImageView imageview = new ImageView(AppUtils.getAppContext());
        imageview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        imageview.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        // The image source is the array entry at this page's position, so the array order is the
        // page order.
        ImageLoader.bindImage(imageview, activity.detailImages[position], ImageLoader.tertiaryOptions);
        container.addView(imageview);
        return imageview;
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
