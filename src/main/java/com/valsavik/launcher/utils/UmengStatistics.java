/*
 * Sends named click events to Umeng analytics through MobclickAgent.
 */
package com.valsavik.launcher.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import com.ralraro.queen.sysinfo.NetworkUtils;

/**
 * 功能：统计相关的类 
 */
public final class UmengStatistics {
	/**
	 * 统计各个模块的点击次数
	 * @param context 上下文
	 * @param um_key  umeng平台上设置的key
	 */
	public final static void reportUmengEvent(final Context context, final String um_key){
		AppLog.info("um", "um_key = " + um_key);
		// Without a network the event is dropped, not queued.
		if(!NetworkUtils.isNetworkAvailable()){
			return;
		}
		MobclickAgent.onEvent(context, um_key);
	}
}
