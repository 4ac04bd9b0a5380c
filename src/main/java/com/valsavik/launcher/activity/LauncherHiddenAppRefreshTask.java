/*
 * Runs on the UI thread once the loader has filled the icons, and passes its activity to the
 * static LauncherHiddenAppActivity.initData.
 */
package com.valsavik.launcher.activity;

final class LauncherHiddenAppRefreshTask implements Runnable {

    final LauncherHiddenAppIconLoader loader;

    LauncherHiddenAppRefreshTask(
            LauncherHiddenAppIconLoader loader) {
        this.loader = loader;
    }

	public final void run() {
		LauncherHiddenAppActivity.initData(loader.activity);
	}
}
