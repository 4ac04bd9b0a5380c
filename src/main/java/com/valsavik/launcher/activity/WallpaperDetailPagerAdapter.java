/*
 * Pages a wallpaper set's large images, one center-cropped, full-size ImageView per entry in the
 * activity's wallpaperList. When the activity is in local mode, each image comes from the file
 * that the download manager saved for that wallpaper. Otherwise it comes from the wallpaper's
 * detail image. Pages are built in instantiateItem and removed in destroyItem, and each ImageView
 * is its own page key.
 */
package com.valsavik.launcher.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.valsavik.launcher.download.DownloadManager;
import com.valsavik.launcher.model.DownloadTaskInfo;
import com.valsavik.launcher.model.ThemeWallPaperInfo;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.ImageLoader;

final class WallpaperDetailPagerAdapter extends PagerAdapter
{

	final WallpaperDetailActivity activity;

    WallpaperDetailPagerAdapter(WallpaperDetailActivity activity)
    {
    	this.activity = activity;
    }

    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View)object);
    }

    public int getCount()
    {
        // A null wallpaperList gives zero pages, keeping get(position) below from running on null.
        return activity.wallpaperList != null ? activity.wallpaperList.size() : 0;
    }

    public Object instantiateItem(ViewGroup container, int position)
    {
    	// The entry is looked up by page position; the list is expected to be non-null here
    	// because getCount returns zero otherwise.
    	ThemeWallPaperInfo wallPaperInfo = activity.wallpaperList.get(position);
        ImageView imageview = new ImageView(AppUtils.getAppContext());
        imageview.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        imageview.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        // isLocal decides the image source: the downloaded file for local wallpapers, the detail
        // image otherwise.
        if(activity.isLocal){
        	DownloadTaskInfo info = DownloadManager.getInstance().getDownloadTask(wallPaperInfo);
        	// With no download task found, nothing is bound, and the page is still added as an
        	// empty ImageView.
        	if(info!=null){
        		ImageLoader.bindImage(imageview, info.getFileSavePath(), ImageLoader.tertiaryOptions);
        	}
        } else {
        	ImageLoader.bindImage(imageview, wallPaperInfo.getDetailImg(), ImageLoader.tertiaryOptions);
        }
        
        container.addView(imageview);
        return imageview;
    }

    public boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
}
