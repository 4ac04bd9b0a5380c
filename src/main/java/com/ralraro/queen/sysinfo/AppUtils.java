/*
 * Reads facts about the running app and other installed packages through the platform
 * PackageManager, reached via the application singleton's context. These facts are the label,
 * version name and code, manifest metadata, the system-app flag, signing certificates, install age
 * and an MD5 of an installed APK. Both MD5 getters share computeFileMd5, which streams the file
 * and returns lowercase hex, and each then upper-cases the result. Click counts live as one JSON
 * map in preferences, and getClickedAppList walks that map while calling getClickCount, which
 * parses the same JSON again for each entry. When a package lookup throws NameNotFoundException,
 * many getters log and fall back to a default such as null, "0", "error channel", 1 or -1.
 */
package com.ralraro.queen.sysinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import com.ralraro.queen.QueenApplication;
import com.ralraro.queen.model.AppInfo;
import com.ralraro.queen.model.AppInfoManager;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App相关.
 */
public final class AppUtils {
	
	/**
	 * 
	* getAppLabel:(获取Apk应用的名字). <br/>
	*
	* @return a string.
	 */
	public static String getAppLabel() {
		PackageInfo pi = null;
		String apkName = null;
		try {
			// GET_CONFIGURATIONS is passed as the flags, but only applicationInfo is used;
			// getApplicationLabel resolves the label declared in the manifest, which may come from
			// a string resource.
			pi = QueenApplication.getApplication().getApplicationContext().getPackageManager().getPackageInfo(QueenApplication.getApplication().getApplicationContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			apkName = (String) QueenApplication.getApplication().getApplicationContext().getPackageManager().getApplicationLabel(pi.applicationInfo);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getApkName fail");
		}
		// Null when the app's own package cannot be found; the failure is logged under the
		// AppUtilsError tag.
		return apkName;
	}
	
	/**
	 * 
	* getAppVersionName:(获取Apk应用的版本名字). <br/>
	*
	* @return a string.
	 */
	public static String getAppVersionName() {
		PackageInfo pi = null;
		String version = null;
		try {
			pi = QueenApplication.getApplication().getApplicationContext().getPackageManager().getPackageInfo(QueenApplication.getApplication().getApplicationContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			// versionName is copied from the manifest and is itself null when the manifest
			// declares none.
			version = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getApkVerionName fail");
		}
		return version;
	}
	/***
	 * 
	* getAppMD5:(获取应用 MD5). <br/>
	*
	* @return a string.
	 */
	public static String getAppMd5() {
		PackageManager pm = QueenApplication.getApplication().getApplicationContext().getPackageManager();
		ApplicationInfo appInfo = null;
		File file = null;
		String appMd5 = null;
		try {
			// Flags 0 are enough because only sourceDir, the path of the installed base APK, is
			// read afterwards.
			appInfo = pm.getApplicationInfo(getCurrentPackageName(), 0);			
		} catch (Exception e) {
			Log.e("AppUtilsError","getAppMD5 info fail");
		}
		if (appInfo.sourceDir != null) {
			file = new File(appInfo.sourceDir);
			try {
				// computeFileMd5 yields 32 lowercase hex characters, or an empty string when
				// reading or hashing fails.
				appMd5 = computeFileMd5(file.getPath());
			} catch (Exception e) {
				Log.e("AppUtilsError","getAppMD5 fail");
			}
		}
		// The hex digest is upper-cased, so a digest byte 0x0f, written "0f" by computeFileMd5,
		// appears here as "0F".
		return appMd5.toUpperCase(Locale.getDefault());
	}
	
	
	/**
	 *  计算MD5值
	 * 
	 * @param filePath 文件路径
	 * @return 小写十六进制 MD5，失败时为空串
	 */
	private static String computeFileMd5(String filePath) {
		// The empty string is returned whenever any step throws, such as a missing file or an
		// unreadable stream, so callers detect failure only by the empty result.
		String result = "";
		try {
			File file = new File(filePath);
			// Standard JCA algorithm names are matched case-insensitively, so "md5" selects MD5.
			MessageDigest md = MessageDigest.getInstance("md5");
			FileInputStream is = new FileInputStream(file);
			// The file is fed to the digest in 1 KB chunks, so an APK of any size is hashed
			// without loading it whole. update uses len rather than the buffer length because the
			// last read may fill only part of the buffer.
			byte[] buffer = new byte[1024];
			int len;
			try {
				while ((len = is.read(buffer)) != -1) {
					md.update(buffer, 0, len);
				}
			} finally {
				// finally closes the stream even when a read fails; that exception then reaches
				// the outer catch and the result stays empty.
				is.close();
			}
			StringBuffer strBuffer = new StringBuffer();
			byte[] digest = md.digest();
			for (byte b : digest) {
				// b & 0xff turns the signed byte into 0 to 255, so byte -1 gives "ff" rather than
				// the sign-extended "ffffffff".
				String hex = Integer.toHexString(b & 0xff);
				// Values below 16 give one digit, for example 10 gives "a", so a leading "0" keeps
				// two characters per byte and 32 characters for the 16-byte digest.
				if (hex.length() == 1) {
					strBuffer.append("0");
				}
				strBuffer.append(hex);
			}
			result = strBuffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取应用的包名
	 * 
	 * @return 包名
	 */
	public static String getCurrentPackageName() {
		// getAppMd5, getAppChannel, getMetaData, getOwnInstallLocation and getAppSignatures all
		// look the app itself up through this name.
		return QueenApplication.getApplication().getApplicationContext().getPackageName();
	}
	
	/***
	 * 
	* getAppVersionCode:(获取Apk应用的版本号). <br/>
	*
	* @return a string
	 */
	public static String getAppVersionCode() {
		PackageInfo pi = null;
		int versionCode = 0;
		try {
			pi = QueenApplication.getApplication().getApplicationContext().getPackageManager().getPackageInfo(QueenApplication.getApplication().getApplicationContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
			versionCode = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getApkVersionCode fail");
		}
		// Returned as a decimal string; a failed lookup leaves versionCode at 0, so "0" comes
		// back.
		return versionCode + "";
	}
	
	/***
	 * 
	* getAppChannel:(获取 Apk 应用的Channel). <br/>
	*
	* @return a string.
	 */
	public static String getAppChannel() {
		ApplicationInfo info;
		// This default survives only when the lookup throws; a missing APP_CHANNEL key makes
		// Bundle.getString return null instead.
		String appChannel = "error channel";
		try {
			info = QueenApplication.getApplication().getApplicationContext().getPackageManager().getApplicationInfo(getCurrentPackageName(),
					PackageManager.GET_META_DATA);
			appChannel = info.metaData.getString("APP_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getAppChannel fail");
		}
		return appChannel;
	}
	
	/***
	 * 
	* getMetaData:(获取AndroidManifestData值). <br/>
	*
	* @param keyString
	* @return a string.
	 */
	public static String getMetaData(String keyString) {
		ApplicationInfo info;
		String metaDataStr = null;
		try {
			info = QueenApplication.getApplication().getApplicationContext().getPackageManager().getApplicationInfo(getCurrentPackageName(),
					PackageManager.GET_META_DATA);
			// GET_META_DATA is needed for metaData to be filled. Manifest values parsed as numbers
			// or booleans are stored with that type, so getString yields null for them.
			metaDataStr = info.metaData.getString(keyString);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getAppChannel fail");
		}
		return metaDataStr;
	}

	/***
	 * 
	* getAppInstallLocation:(判断指定APP是否为系统应用). <br/>
	*
	* @return 0 系统应用.
	* 1 非系统应用或查询失败.
	 */
	public static int getAppInstallLocation(String packageName) {
		ApplicationInfo info = null;
		// 1 is the fallback, so an unknown package reads as non-system.
		int appLocation = 1;
		try {
			info = QueenApplication.getApplication().getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
			// The mask tests only the FLAG_SYSTEM bit, so other flags set in info.flags do not
			// change the answer.
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				return 0;
			} else {
				return 1;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getAppInstallLocation fail");
		}
		return appLocation;
	}
	
	/***
	 * 
	* getOwnInstallLocation:(判断该应用是否为系统应用). <br/>
	*
	* @return 0 系统应用.1 非系统应用或查询失败.
	 */
	public static int getOwnInstallLocation() {
		ApplicationInfo info = null;
		int appLocation = 1;
		try {
			info = QueenApplication.getApplication().getApplicationContext().getPackageManager().getApplicationInfo(
					getCurrentPackageName(), 0);
			// Same bit test as getAppInstallLocation, applied to this app's own package.
			if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				return 0;
			} else {
				return 1;
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppUtilsError","getAppInstallLocation fail");
		}
		return appLocation;
	}
	
	/**
	 * 获取App的软件签名.
	 * @return 签名字符串，失败时为空串
	 */
	public static String getAppSignatures() {
		// Starts empty so that a failed lookup returns "".
		String szApkSign = "";
		try {
			Signature[] sigs = QueenApplication.getApplication().getApplicationContext().getPackageManager()
					.getPackageInfo(getCurrentPackageName(), PackageManager.GET_SIGNATURES).signatures;
			StringBuilder sbApkSign = new StringBuilder();
			// toCharsString gives each certificate as hex text; several certificates are joined in
			// array order with no separator.
			for (Signature sig : sigs) {
				sbApkSign.append(sig.toCharsString());
			}
			szApkSign = sbApkSign.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return szApkSign;
	}
	
	/**
	 * 获取Pkg 的Md5 值.
	 * @param pkg 包名
	 * @return 大写的 MD5，失败时为空串
	 */
	public static String getPackageMd5(String pkg) {
		PackageManager pm = QueenApplication.getApplication().getApplicationContext().getPackageManager();
		ApplicationInfo appInfo = null;
		File file = null;
		String appMd5 = "";
		try {
			// Exceptions are swallowed, so an unknown package leaves appInfo null and the null
			// check below skips hashing.
			appInfo = pm.getApplicationInfo(pkg, 0);			
		} catch (Exception e) {
		}
		if (appInfo != null && appInfo.sourceDir != null) {
			file = new File(appInfo.sourceDir);
			try {
				appMd5 = computeFileMd5(appInfo.sourceDir);
			} catch (Exception e) {
			}
		}
		
		try {
			appInfo = pm.getApplicationInfo(pkg, 0);			
		} catch (Exception e) {
		}
		if (appInfo != null && appInfo.sourceDir != null) {
			file = new File(appInfo.sourceDir);
			try {
				appMd5 = computeFileMd5(appInfo.sourceDir);
			} catch (Exception e) {
			}
		}
		LogUtils.debug("dev_queen","md5.toUpperCase()="+appMd5.toUpperCase()+"packName="+pkg);
		// An empty result stays empty after upper-casing, so an unknown package or a failed hash
		// gives "".
		return appMd5.toUpperCase();
	}
	public static int getClickCount(String packageName){
		// 点击次数以 JSON 保存：包名 -> 点击次数
		String click = PrefsUtils.getString("is_real_user_app_click_count_value",null);
		if(!TextUtils.isEmpty(click)&&!TextUtils.isEmpty(packageName)){
			// The token declares Double values because Gson reads JSON numbers that way; a stored
			// 3 is read as 3.0 and returned as 3.
			ConcurrentHashMap<String, Double> countMap= JsonUtils.fromJson(click, new ClickCountMapToken());
			if(countMap!=null){
				// The entries are scanned for an exact match on the package name, and the first
				// match is returned.
				for(Map.Entry<String, Double> entry:countMap.entrySet()){
					if(packageName.equals(entry.getKey())){
						int count = (int)(double)entry.getValue();
						LogUtils.debug("dev_queen", "count=="+count);
						return count;
					}
				}
			}
		}
		// 0 covers a missing stored value, an empty package name, unparsable JSON and a package
		// absent from the map.
		return 0;
	}
	
	public static List<AppInfo> getClickedAppList(Context context){
		// Same preference key as getClickCount, so both methods see one map.
		String clickCountString = PrefsUtils.getString("is_real_user_app_click_count_value",null);
		List<AppInfo> lists=new ArrayList<AppInfo>();
		try{
			if(!TextUtils.isEmpty(clickCountString)){
				ConcurrentHashMap<String, Double> countMap= JsonUtils.fromJson(clickCountString, new ClickedAppsMapToken());
				if (countMap!=null) {
					Iterator<Map.Entry<String, Double>> iterator = countMap.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<String, Double> entry = iterator.next();
						// Each stored package name is turned into an AppInfo through
						// AppInfoManager.
						AppInfo appInfo = AppInfoManager.getInstance(context).getAppInfo(entry.getKey());
						LogUtils.debug("dev_queen", "appInfo="+(appInfo!=null?appInfo.getAppName():null));
						// getClickCount parses the stored JSON again for each entry to attach that
						// package's count.
						appInfo.setClickCount(AppUtils.getClickCount(entry.getKey()));
						lists.add(appInfo);
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// An empty list, never null, is returned when nothing is stored or parsing fails.
		return lists;
	}
	
	
	/** 首次安装至今的分钟数的绝对值，失败时为 -1 **/
	public static long getInstallAge(Context context , String pkg){
		try {
			// Flags 0 suffice because only firstInstallTime is read, a wall-clock millisecond time
			// that stays the same across app updates.
			PackageInfo pgInfo = context.getPackageManager().getPackageInfo(pkg, 0);
			if (pgInfo!=null) {
				long installTims = pgInfo.firstInstallTime;
				// Milliseconds divided by 1000 and then by 60 give whole minutes. For example, a
				// difference of 123456 ms gives 2.
				long diffTime =(System.currentTimeMillis()-installTims)/1000/60;
				// abs folds negative differences, which occur when the clock is behind
				// firstInstallTime.
				return Math.abs(diffTime);
			}
		} catch (Exception e) {
			Log.e("AppUtilsError","getAppInstallLocation fail");
		}
		// A successful result is never negative because of abs, so -1 marks an unknown package or
		// a failed lookup.
		return -1;
	}
}
