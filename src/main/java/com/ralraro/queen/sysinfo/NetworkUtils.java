/*
 * Classifies the active connection and the SIM state using ConnectivityManager and
 * TelephonyManager, reached through the application singleton. getNetworkType maps the connection
 * to -1, 1, 2 or 3, and isNetworkAvailable is true for every value except -1. isSimReady accepts
 * SIM_STATE_READY first and only otherwise falls back to reading the IMSI, which needs
 * READ_PHONE_STATE.
 */
package com.ralraro.queen.sysinfo;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ralraro.queen.QueenApplication;

import java.util.Locale;

/**
 * 网络工具类.
 */
public final class NetworkUtils {
	
	/**
	 * 获取当前网络类型.
	 * @return 网络类型：
	 * 	 <p>NONE(-1)：没有网络</p>
	 *   <p>WIFI(1)：wifi</p>
	 *   <p> 2G(2)</p>
	 *   <p> 3G(3)</p>
	 */
	public static int getNetworkType() {
		NetworkInfo networkInfo = ((ConnectivityManager)QueenApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network, or one that is not yet connected, counts as none (-1).
		if (networkInfo == null || !networkInfo.isConnected()) {
			return -1;
		}
		
		
		// mobile
		if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
		// 2G
			int subType = networkInfo.getSubtype();
			// Only GPRS, EDGE and CDMA count as 2G; every other mobile subtype, LTE or unknown
			// ones included, reports 3.
			switch (subType) {
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
					return 2;
				default:
					return 3;
			}
		// wifi
		} else if (networkInfo.getType() ==ConnectivityManager.TYPE_WIFI) {
			return 1;
		} else {
			// Transports other than mobile and Wi-Fi, such as Ethernet, are reported as no
			// network.
			return -1;
		}
	}
	
	
	/**
	 * 网络是否可用.<br/>
	 * I. 网络状态，如果为NONE则表示没有网络，2G、3G、WIFI：表示有网络<p>
	 * @return 是否有网络
	 */
	public static boolean isNetworkAvailable() {
		int networkType = getNetworkType();
		if (networkType == -1) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * sim卡是否准备好.
	 * @return sim卡就绪或能读到 IMSI 时为 true
	 */
	public static boolean isSimReady() {
		
		// sim卡状态
		TelephonyManager mTelephonyManager = (TelephonyManager)
				QueenApplication.getApplication().
				getSystemService(Context.TELEPHONY_SERVICE);
		boolean isSimReady = false;
		
		// Only SIM_STATE_READY sets true; unknown, absent, locked and other states all leave it
		// false.
		switch (mTelephonyManager.getSimState()) {
		case TelephonyManager.SIM_STATE_UNKNOWN:
		case TelephonyManager.SIM_STATE_ABSENT:
			isSimReady = false;
			break;
		case TelephonyManager.SIM_STATE_READY:
			isSimReady = true;
			break;
		default:
			isSimReady = false;
		}
		
		// IMSI
		if (!isSimReady) {
			String subscriberId = null;
			if (CommonUtils.hasPermission(QueenApplication.getApplication(), Manifest.permission.READ_PHONE_STATE)) {
				TelephonyManager tm = CommonUtils.getTelephonyManager();
				if (null != tm) {
					String imsi = tm.getSubscriberId();
					subscriberId = imsi == null ? null : imsi.toUpperCase(Locale.getDefault());
				}
			}
			// A non-empty IMSI counts as ready even when the state was not READY; without the
			// permission subscriberId stays null and the result is false.
			isSimReady = !TextUtils.isEmpty(subscriberId);
		}
		return isSimReady;
	}
	
	/**
	 * 获取Wifi Mac 地址.
	 */
	public static String getWifiMacAddress() {
		// Starts empty so that an exception returns "", while getMacAddress may itself return
		// null; unlike DeviceUtils.getWifiMacAddress, the address keeps its original case.
		String wifiMacAddress = "";
		try {
			WifiManager wifiManager = (WifiManager) QueenApplication.getApplication().
					getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			wifiMacAddress = wifiInfo.getMacAddress();
		} catch (Exception e) {
			;
		}
		return wifiMacAddress;
	}
	
}
