package com.valsavik.launcher.utils;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ImageLoader
{
	public static ImageOptions defaultOptions = new ImageOptions.Builder()
			.setLoadingDrawableId(2130837788) // 加载中的图片
			.setFailureDrawableId(2130837788) // 加载失败的图片
			.setUseMemCache(true)
			.setCircular(false)
			.setIgnoreGif(false).build();

	public static ImageOptions secondaryOptions = new ImageOptions.Builder()
			.setLoadingDrawableId(2130837770) // 加载中的图片
			.setFailureDrawableId(2130837770)
			.setUseMemCache(true)
			.setCircular(false)
			.setIgnoreGif(false).build();
	
	public static ImageOptions tertiaryOptions = new ImageOptions.Builder()
			.setLoadingDrawableId(2130837787) // 加载中的图片
			.setFailureDrawableId(2130837787)
			.setUseMemCache(true)
			.setCircular(false)
			.setIgnoreGif(false).build();

	public  static void bindImage(ImageView image, String paramString, ImageOptions paramImageOptions)
	{
		x.image().bind(image, paramString, paramImageOptions);
	}
}
