/*
 * Helpers built on platform services reached through the application singleton. They cover
 * telephony access, byte-to-megabyte formatting, launcher-activity lookup, a chained MD5 parameter
 * signature, permission checks, and starting a service through an action built from the package
 * name. signParams hashes its parameters one after another, feeding each Base64 digest into the
 * next round, so the result depends on the order of the parameters. startReportService logs
 * whether isServiceRunning finds the class among up to 100 running services and then sends its
 * start intent.
 */
package com.ralraro.queen.sysinfo;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.ralraro.queen.QueenApplication;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 公共方法工具类.
 */
public final class CommonUtils {

	/**
	 * 获取TelephonyManager.
	 * 
	 * @return telephonyManager
	 */
	public static TelephonyManager getTelephonyManager() {
		return (TelephonyManager) QueenApplication.getApplication().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 将bytes转换成兆.
	 * 
	 * @param sizeBytes
	 *            long
	 * @param format
	 *            DecimalFormat 格式.
	 * @return size in mb
	 */
	public static String formatMegabytes(long sizeBytes, String format) {
		DecimalFormat decimalFormat = new DecimalFormat(format);
		// Divides by 1024 twice, so 1572864 bytes with the format "0.0" gives "1.5"; DecimalFormat
		// rounds HALF_EVEN by default and uses the default locale's separators.
		return decimalFormat.format(sizeBytes / 1024.0d / 1024.0d);
	}

	/**
	 * 获取启动Activity名称.<br/>
	 * @param pkgName package name
	 * @return main activity name
	 */
	public static String getLauncherActivityName(String pkgName) {
		// The MAIN action plus the LAUNCHER category, limited to one package, matches the
		// activities that package shows in the launcher.
		Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		launchIntent.setPackage(pkgName);
		
		List<ResolveInfo> list = QueenApplication.getApplication().getApplicationContext().getPackageManager().queryIntentActivities(launchIntent, 0);
		// When a package declares several launcher activities, only the first match is returned;
		// with no match the result is null.
		if (list.size() != 0) {
			ResolveInfo info = list.iterator().next();
			if (null != info) {
				return info.activityInfo.name;
			}
		}
		return null;
	}
	
	/**
	 * 参数签名.
	 * @param qid qid
	 * @param appId appid
	 * @param msisdn msisdn
	 * @param apkVer apkVer
	 * @param channelSrc channelSrc
	 * @return 签名后的字符串
	 */
	@SuppressLint("DefaultLocale")
	public static String signParams(String qid, String appId, String msisdn, String apkVer, String channelSrc) {
		
		// Parameters are hashed in this fixed order, so swapping two arguments changes the
		// signature.
		String[] params = new String[] {qid, appId, msisdn, apkVer, channelSrc};
		MessageDigest messageDigest = null;
		
		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// The running value starts from this key constant, and after each round it holds that
		// round's lowercase Base64 digest.
		String md5 = "YOUR_SIGN_KEY";
		for (String param : params) {
			
			LogUtils.debug("dev_queen", "param-->"+param);
			// Each round builds param + md5 from index 5 + salt + the first 5 characters of md5;
			// String.valueOf turns a null parameter into the text "null". The substring calls need
			// at least 5 characters, which every 24-character Base64 MD5 digest has.
			md5 = new StringBuilder(String.valueOf(param)).append(
					new StringBuffer()
									.append(md5.substring(5))
									.append("YOUR_SIGN_SALT")
									.append(md5.substring(0 , 5))
									.toString()).toString();
			try {
				// MD5 gives 16 bytes, which NO_WRAP Base64 turns into 24 characters without a line
				// break; digest also resets messageDigest, so each round hashes only its own
				// string.
				md5 = Base64.encodeToString(messageDigest.digest(md5.getBytes("utf-8")), Base64.NO_WRAP).toLowerCase();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		LogUtils.debug("dev_queen", "EncryptionCode-->"+md5);
		return md5;
	}
	
	
	public static void startReportService(Class<?> cls){
		// The running check only feeds this log line; the intent below is sent whether or not the
		// service already runs.
		LogUtils.info("dev_queen", "QueenApplication..init"+isServiceRunning(QueenApplication.getApplication().getApplicationContext(), cls.getName()));
		isServiceRunning(QueenApplication.getApplication().getApplicationContext(), cls.getName());
		Intent intent = new Intent();
		// The action is the package name plus ".action.ActivateReportService", and setPackage
		// makes the intent explicit to this app, as recent platform releases require for starting
		// services.
		intent.setAction(AppUtils.getCurrentPackageName()+".action.ActivateReportService");
		intent.setPackage(AppUtils.getCurrentPackageName());
		LogUtils.debug("dev_queen", "CommonUtils----startService---"+intent.getAction());
		QueenApplication.getApplication().getApplicationContext().startService(intent);
	}
	
	/**
	 * 是否获取某项权限.
	 * @param context 上下文
	 * @param permission 权限标识
	 * @return true -> 有权限 false-> 无权限
	 */
	public static boolean hasPermission(Context context, String permission) {
		PackageManager pm = context.getPackageManager();
		String packageName = context.getPackageName();
		
		// The permission is checked against this app's own package, and any result other than
		// PERMISSION_GRANTED counts as not held.
		int result = pm.checkPermission(permission, packageName);
		return result == PackageManager.PERMISSION_GRANTED;
	}
	
	/***
	 * 判断服务是否启动.
	 */
	  private static boolean isServiceRunning(Context context,String className) { 
	   boolean isRunning = false; 
	   ActivityManager activityManager = 
	   (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE) ; 
	   List<ActivityManager.RunningServiceInfo> serviceList 
	    = activityManager.getRunningServices(100); 
	   if (serviceList == null 
	     || serviceList.size() <= 0) { 
	    return isRunning; 
	   } 
	   
	   for (ActivityManager.RunningServiceInfo si : serviceList) { 
	    if (si == null) {
	    	continue;
	    }
	    // Matching uses the exact fully qualified class name passed from cls.getName(), and the
	    // loop keeps scanning after a match.
	    if (si.service.getClassName().equals(className)) { 
	     isRunning = true; 
	    } 
	   } 
	   return isRunning; 
	  } 
	
}
