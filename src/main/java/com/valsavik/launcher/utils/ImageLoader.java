/*
 * Holds three shared xUtils image option sets that differ only in the placeholder drawable. That
 * drawable is shown both while loading and on failure, with memory caching on and GIFs not
 * ignored. bindImage passes the chosen set to x.image().bind.
 */
package com.valsavik.launcher.utils;

import android.widget.ImageView;

import com.valsavik.launcher.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ImageLoader
{
	public static ImageOptions defaultOptions = new ImageOptions.Builder()
			.setLoadingDrawableId(R.drawable.wallpaper_icon_loading) // 加载中的图片
			.setFailureDrawableId(R.drawable.wallpaper_icon_loading) // 加载失败的图片
			.setUseMemCache(true)
			.setCircular(false)
			.setIgnoreGif(false).build();

	public static ImageOptions secondaryOptions = new ImageOptions.Builder()
			.setLoadingDrawableId(R.drawable.theme_loading_icon) // 加载中的图片
			.setFailureDrawableId(R.drawable.theme_loading_icon)
			.setUseMemCache(true)
			.setCircular(false)
			.setIgnoreGif(false).build();
	
	public static ImageOptions tertiaryOptions = new ImageOptions.Builder()
			.setLoadingDrawableId(R.drawable.wallpaper_detail_loading) // 加载中的图片
			.setFailureDrawableId(R.drawable.wallpaper_detail_loading)
			.setUseMemCache(true)
			.setCircular(false)
			.setIgnoreGif(false).build();

	public  static void bindImage(ImageView image, String url, ImageOptions options)
	{
		x.image().bind(image, url, options);
	}
}
