package com.ralraro.queen.model;

/**
 * An installed app with the number of times the user launched it.
 */
public class AppInfo {

	private String packageName;
	private String appName;
	/**
	 * Starts at 0; neither the constructor nor AppInfoManager sets it.
	 */
	private int clickCount;

	public AppInfo(String packageName, String appName) {
		this.packageName = packageName;
		this.appName = appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getAppName() {
		return appName;
	}

	public int getClickCount() {
		return clickCount;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}
}
