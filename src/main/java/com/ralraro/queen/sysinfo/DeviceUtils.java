/*
 * Reads device facts as independent static queries. The memory getters use a passed Context and
 * ActivityManager, and the other getters reach system services through the application singleton's
 * context. They cover RAM, OS and SDK versions, model and manufacturer, screen size and density,
 * Wi-Fi MAC and IMEI behind permission checks, free space on data and external storage, and two
 * root probes based on whether fixed files exist. Methods guarded by a permission return null
 * without it instead of throwing.
 */
package com.ralraro.queen.sysinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.ralraro.queen.QueenApplication;

import java.io.File;
import java.util.Locale;

/**
 * 设备相关.
 */
public final class DeviceUtils {

	private static int sCounter = 0;

	/**
	 * 获取手机内存大小(bytes).
	 * 
	 * @param context Context
	 * @return phone total memory in bytes
	 */
	@SuppressLint("NewApi")
	public static long getTotalMemory(Context context) {
		// -1 marks failure: no ActivityManager, or a NoSuchFieldError on platforms whose
		// MemoryInfo lacks totalMem.
		long totalMemory = -1;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		if (null != am) {
			try {
				am.getMemoryInfo(memoryInfo);
				totalMemory = memoryInfo.totalMem;
			} catch (NoSuchFieldError no) {
				no.printStackTrace();
			}
		}
		return totalMemory;
	}

	/**
	 * 获取可用内存<br/>Get Available internal memory.
	 * 
	 * @return long
	 * @param context Context
	 */
	public static long getAvailMemory(Context context) {
		long availMemory = -1;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		if (null != am) {
			try {
				// availMem is the memory the whole system currently has available, in bytes, not a
				// per-app figure.
				am.getMemoryInfo(memoryInfo);
				availMemory = memoryInfo.availMem;
			} catch (NoSuchFieldError e1) {
				e1.printStackTrace();
			}
		}
		return availMemory;
	}

	/**
	 * 获取Android系统版本.
	 * 
	 * @return os version
	 */
	public static String getOsVersion() {
		return android.os.Build.VERSION.RELEASE;
	}
	
	
	/**
	 * 获取Android SDK版本.
	 * 
	 * @return  sdk version
	 */
	public static String getSdkVersion() {
		int androidSdkVersion = 0;
		try {
			// The level is returned as a decimal string; API level 28, for example, gives "28".
			androidSdkVersion = Build.VERSION.SDK_INT;
		} catch (NumberFormatException ninfe) {
			Log.e("DeviceUtilError","getDeviceAndroidSDKVersion fail");
		}
		return String.valueOf(androidSdkVersion);
	}

	/**
	 * 获取手机型号.
	 * 
	 * @return model
	 */
	public static String getModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * 获取手机制造商.
	 * 
	 * @return manufacturer
	 */
	public static String getManufacturer() {
		return android.os.Build.MANUFACTURER;
	}
	
	/**
	 * 获取屏幕宽度.
	 * @return the screen width
	 */
	public static int getScreenWidth() {
		// Pixel size from the current display metrics, so width and height swap when the
		// orientation changes.
		return QueenApplication.getApplication().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
	}
	
	/***
	 * 
	* getScreenHeight:(获取屏幕高度). <br/>
	*
	* @return a int
	 */
	public static int getScreenHeight() {
		return QueenApplication.getApplication().getApplicationContext().getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * 
	 * 获取 Wifi Mac 地址.<br/>
	 * 
	 * @return 大写的 Mac 地址，无权限或获取失败时为 null
	 */
	public static String getWifiMacAddress() {

		// check permission
		if (!CommonUtils.hasPermission(QueenApplication.getApplication().getApplicationContext(), Manifest.permission.ACCESS_WIFI_STATE)) {
			// The permission is checked first, so WifiManager is never queried without
			// ACCESS_WIFI_STATE.
			return null;
		}

		WifiManager wifiManager =
			(WifiManager) QueenApplication.getApplication().
			getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (null == wifiManager) {
			return null;
		}
		WifiInfo info = wifiManager.getConnectionInfo();
		if (null == info) {
			return null;
		}
		// Recent platform releases hand ordinary apps a constant placeholder address here instead
		// of the real one.
		String macAddress = info.getMacAddress();
		if (null == macAddress) {
			return null;
		}
		macAddress = macAddress.toUpperCase(Locale.getDefault());
		return macAddress;
	}
	
	
	/**
	 * 获取手机IMEI号.<br/>
	 * 获取手机IMEI号，(Android) 最大长度为15字符
	 * @return 大写的 IMEI，无权限或获取失败时为 null
	 */
	public static String getImei() {

		// check permission
		if (!CommonUtils.hasPermission(QueenApplication.getApplication().getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
			return null;
		}

		TelephonyManager tm = (TelephonyManager) QueenApplication.getApplication().getApplicationContext().
				getSystemService(Context.TELEPHONY_SERVICE);
		if (null == tm) {
			return null;
		}
		// getDeviceId returns null when the device has no telephony identifier, and that null is
		// passed through.
		String deviceId =tm.getDeviceId();
		if (null == deviceId) {
			return null;
		}
		deviceId = deviceId.toUpperCase(Locale.getDefault());
		return deviceId;
	}
	
	
	/**
	 * 获取剩余存储空间
	 * 
	 * @return long
	 */
	public static long getDataAvailableBytes() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		// Both factors are widened to long before multiplying, so 4096-byte blocks times 1,000,000
		// available blocks gives 4,096,000,000 without int overflow.
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return blockSize * availableBlocks;
	}
	
	/**
	 * 获取sdCard剩余存储空间
	 * 
	 * @return long
	 */
	public static long getExternalAvailableBytes() {
		boolean sdCardExist = Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		long ExternalAvailableBytes = 0;
		if (sdCardExist) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			ExternalAvailableBytes = blockSize * availableBlocks;
		}
		return ExternalAvailableBytes;
	}
    
    /**
     * 判断是否有root权限.
     * 判断是否有su文件
     * @return is root
     */
    public static int isRooted(){
        // Five directories are probed for an su binary, and the first one found returns 1.
        String KnownBinariesPath[] = { "/system/bin/",
                "/system/xbin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/" };
        int status = 0;
        try {
			for(int i = 0; i < KnownBinariesPath.length; i++) {
				String suPath = KnownBinariesPath[i] + "su";
				// File.exists returns false rather than throwing for a path the app cannot reach,
				// so such a binary reads as absent.
				if(new File(suPath).exists()) {
					return 1;
				}
			}
		} catch (Exception e) {
			Log.e("DeviceUtilError","isHaveRootPermisson fail");
				status = 0;
		}

		return status;
    }
    
    /**
     * 判断是否有root权限.
     * 判断是否有aggdll、adb2文件.
     * @return 1 -> 获取Root权限；0 -> 没有Root系统权限.
     */    
    public static int hasRootFiles() {
        int flag = 0;
        File rootFile = new File("/system/bin/aggdll");
        File adbSocketFile = new File("/dev/socket/adb2");
        File adbDataFile = new File("/data/adb2");
        
        // Any one of the three fixed paths existing is enough to return 1.
        if (rootFile.exists() || adbSocketFile.exists() || adbDataFile.exists()) {
            flag = 1;
        }
        
        
        return flag;
    }
    
    /**
     * Get screen density.
     * @return screen density
     */
	public static float getScreenDensity() {
		WindowManager wm = (WindowManager) QueenApplication.getApplication().
				getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		
		DisplayMetrics metrics = new DisplayMetrics();
		// getMetrics fills the metrics of the default display; densityDpi is an int, for example
		// 480, widened to 480.0f on return.
		wm.getDefaultDisplay().getMetrics(metrics);
		
		return metrics.densityDpi;
	}
}
