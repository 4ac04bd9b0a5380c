/*
 * Posted to the UI thread by HiddenAppIconLoader after the thumbnails are cached; it calls
 * onThumbnailsLoaded.
 */
package com.valsavik.launcher.activity;

final class HiddenAppRefreshTask implements Runnable {

    final HiddenAppIconLoader loader;

    HiddenAppRefreshTask(HiddenAppIconLoader loader) {
    	this.loader = loader;
    }

	public final void run() {
		loader.activity.onThumbnailsLoaded();
	}
}
