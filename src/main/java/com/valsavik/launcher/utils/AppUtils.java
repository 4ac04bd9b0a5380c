/*
 * Static helpers over the app context. They locate a default system app by its launcher label,
 * check installed and system packages, read version and meta-data values, test time windows and
 * day changes, start APK installation and work out the status-bar height. Most of them go through
 * getAppContext() to reach the PackageManager or resources. The class also holds the shared
 * downloadManager and upgradeManager that the upgrade classes in this package read and set.
 */
package com.valsavik.launcher.utils;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ralraro.queen.QueenApplication;
import com.valsavik.launcher.LauncherApp;
import com.valsavik.launcher.R;
import com.valsavik.launcher.apptype.AppType;
import com.valsavik.launcher.download.DownloadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AppUtils 
{
	static final String TAG = AppUtils.class.getName();
	
	/**
	 * Package-private and set from outside this class: UpgradeResultListener assigns it before
	 * handleUpgrade or the click listeners use it.
	 */
	static DownloadManager downloadManager;
	/**
	 * Filled lazily by UpgradeManager.getInstance, which uses this field as its singleton slot.
	 */
	static UpgradeManager upgradeManager;
	
	public static Context getAppContext()
	{
		LauncherApp.getInstance();
		return LauncherApp.getApplication().getApplicationContext();
	}
    /**
     * 查找此分类下，最匹配的包
     */
    public static ResolveInfo findDefaultApp(AppType appType)
    {
    	// The search covers only system packages. For each one it queries launcher activities and
    	// compares each activity label with the string array for the requested type. It returns
    	// the first match, or null if nothing matches. For any AppType other than MMS, CONTACTS,
    	// PHONE and BROWSER the flag stays false, so the result is null.
    	List<PackageInfo> appList = getAppContext().getPackageManager().getInstalledPackages(0);
	    Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
	    resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	    if(appList != null && appList.size()>0)
	    {
	    	for (PackageInfo app : appList)
		    {
	    		if (isSystemApp(app.applicationInfo))
	    		{
	    			resolveIntent.setPackage(app.packageName);
		    		List<ResolveInfo> resolveinfoList = getAppContext().getPackageManager().queryIntentActivities(resolveIntent, 0);
		    		if(resolveinfoList.size() == 0)continue;
		    		
		    		if(resolveinfoList.size()>0)
					{
		    			for (ResolveInfo resolve : resolveinfoList)
		    			{
		    				boolean flag = false;
							if(AppType.MMS.equals(appType))
							{
								flag = containsStringResource(R.array.hotset_title_mss, 
										resolve.loadLabel(getAppContext().getPackageManager()).toString());
							}
							else if(AppType.CONTACTS.equals(appType))
							{
								flag = containsStringResource(R.array.hotset_title_contacts, 
										resolve.loadLabel(getAppContext().getPackageManager()).toString());
								
							}
							else if(AppType.PHONE.equals(appType))
							{
								flag = containsStringResource(R.array.hotset_title_phone, 
										resolve.loadLabel(getAppContext().getPackageManager()).toString());
							}
							else if(AppType.BROWSER.equals(appType))
							{
								flag = containsStringResource(R.array.hotset_title_browser, 
										resolve.loadLabel(getAppContext().getPackageManager()).toString());
							}
		    				
		    				if(flag)
		    				{
		    					return resolve;
		    				}
						}
					}
	    		}
		    }
	    }
    	return null;
    }
    
    
    /**
     * The match is exact and case-sensitive against every array entry. A null or empty label never
     * matches.
     */
    private static boolean containsStringResource(int resid, String str)
    {
    	String[] strArr = QueenApplication.getApplication().getApplicationContext().getResources().getStringArray(resid);
    	boolean flag = false;
    	for (String s : strArr)
		{
			if(!TextUtils.isEmpty(str)
    				&& str.equals(s))
    		{
    			flag = true;
    			break;
    		}
		}
    	return flag;
    }
    
    /**
     * Returns true only when the archive parses into a PackageInfo. A null result or any exception
     * gives false.
     */
    public static boolean isValidApk(Context context, String apkPath) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo info = pm.getPackageArchiveInfo(apkPath,
					PackageManager.GET_ACTIVITIES);
			if (info != null) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
    
    public static boolean isSystemApp(ApplicationInfo info) {
    	// Packages that were preinstalled and later updated also count as system apps.
    	return ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) || ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
    }
    
    /**
     * A NameNotFoundException is logged and reported as not installed.
     */
    public  static boolean isPackageInstalled(String packageName)
	{
		 PackageInfo packageinfo = null;
         try {
             packageinfo = getAppContext().getPackageManager().getPackageInfo(packageName, 0);
         } catch (NameNotFoundException e) {
             e.printStackTrace();
         }
         if (packageinfo == null)
         {
             return false;
         }
         else
         {
             return true;
         }
	}

	 /** 是否在一天的时间段上
   */
  public static boolean isInTimes(String StartTime, String EndTime)
  {
      // Both arguments must be "H:mm" or "HH:mm" strings and are turned into minutes since
      // midnight. For example, "08:30" becomes 510. Both ends are inclusive. If the start is later
      // than the end, no minute satisfies both bounds, so the result is false. Malformed input
      // throws.
      boolean flag = false;
      Calendar cal = Calendar.getInstance ();
      int minutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE);
      String[] startTimeString = StartTime.split(":");
      int mStartMin = Integer.parseInt(startTimeString[0]) *60 + Integer.parseInt(startTimeString[1]);
      String[] endTimeString = EndTime.split(":");
      int mEndMin = Integer.parseInt(endTimeString[0]) * 60 + Integer.parseInt(endTimeString[1]);
      if (minutes >= mStartMin  &&  minutes <= mEndMin)
      {
          flag = true;
      }
      AppLog.debug(TAG, "isInTimes:"+flag);
      return flag;
  }
  
  public static ComponentName getComponentName(String packagename)
  {
	  // Returns null when the package has no launcher activity; otherwise the component is built
	  // from the first launcher activity found.
	  if(getLauncherClassName(packagename) != null)
	  {
		  return new ComponentName(packagename, getLauncherClassName(packagename));
	  }
	  return null;
  }

  public static String getPackageName()
  {
	  return getAppContext().getPackageName();
  }
  
  @SuppressLint("SimpleDateFormat")
  public static String formatTime(String time, String formateString){
	  String showTime;
      SimpleDateFormat simpleDateFormat;

	  // The time is epoch milliseconds as a decimal string. Null, empty or the literal "null"
	  // yields "". A non-numeric value throws NumberFormatException. Formatting uses the default
	  // time zone.
	  if(time != null && !time.isEmpty() && !time.equals("null"))
      {
	      if (formateString == null || formateString.isEmpty())
          {
              // Fallback pattern, used when no pattern is given.
              formateString = "yyyy-MM-dd HH:mm:ss";
          }
          simpleDateFormat = new SimpleDateFormat(formateString);
          showTime = simpleDateFormat.format(new Date(Long.valueOf(time)));
      }
	  else
      {
	      showTime = "";
      }

	  return showTime;
  }

  public static PackageManager getPackageManager()
  {
	  return getAppContext().getPackageManager();
  }
  
	public static Bitmap getActivityIcon(String packageName,String className)
	{
		// Uses the PackageManager held by LauncherApp. The result is null when the component is
		// not found.
		PackageManager pm        	 = LauncherApp.getInstance().packageManager;
		Bitmap         icon      	 = null;
		
		try {
			icon = ThemeIconUtils.drawableToBitmap(pm.getActivityIcon(new ComponentName(packageName, className)));
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return icon;
	}
	
	public static String getMetaDataString(String key) {
		String value = null;
		try {
			PackageManager packageManager = AppUtils.getAppContext()
					.getPackageManager();
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(AppUtils.getAppContext()
							.getPackageName(), PackageManager.GET_META_DATA);
			// Returns null when the package lookup fails or the key is absent from the manifest
			// meta-data.
			value = applicationInfo.metaData.getString(key);
		} catch (NameNotFoundException e) {

		}
		return value;
	}
	
	public static String getVersionName() {
		// Stays "" if the package lookup fails.
		String versionName = "";
		try {
			PackageInfo packageInfo = AppUtils
					.getAppContext()
					.getPackageManager()
					.getPackageInfo(AppUtils.getAppContext().getPackageName(),
							PackageManager.GET_CONFIGURATIONS);
			versionName = packageInfo.versionName;
		} catch (NameNotFoundException e) {
		}
        AppLog.debug(TAG, "版本号-->"+versionName);
		return versionName;
	}
	
	/**
	 * 校验日期
	 */
	public static boolean isNewDay(String key) {
		// Returns true on the first call for a key and on the first call of each new calendar day,
		// and then stores the current time. Later calls on the same day return false and leave the
		// stored value alone.
		Calendar cal = Calendar.getInstance();
		long currentTimeMillis = cal.getTimeInMillis();
		boolean isTime;
		String oldTimeMillis = PrefsUtils.getString(key, "");

		if (TextUtils.isEmpty(oldTimeMillis)) {
			AppLog.debug(TAG, "isTime = true");
			PrefsUtils.putString(key, currentTimeMillis + "");
			isTime = true;
		} else {
			cal.setTimeInMillis(currentTimeMillis);
			// Year times 1000 plus day of year gives each calendar day its own number, because the
			// day of year never exceeds 366. Day 40 of year Y becomes Y*1000+40.
			int nowDay = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR);
			cal.setTimeInMillis(Long.parseLong(oldTimeMillis));

			int oldDay = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR);
			int result = oldDay - nowDay;
			AppLog.debug(TAG, "isTime" + oldTimeMillis);

			// Any difference counts, so a stored time in the future also triggers a new day.
			if (Math.abs(result) > 0) {
				isTime = true;
				PrefsUtils.putString(key, currentTimeMillis + "");
			} else {
				isTime = false;
			}

		}
		
		AppLog.debug(TAG, "isTime----------" + isTime);


		return isTime;
	}
	
	public static int getVersionCode() {
		// Returned unchanged when the package lookup fails.
		int versionCode = 900;
		try {
			PackageInfo packageInfo = AppUtils
					.getAppContext()
					.getPackageManager()
					.getPackageInfo(AppUtils.getAppContext().getPackageName(),
							PackageManager.GET_CONFIGURATIONS);
			versionCode = packageInfo.versionCode;
		} catch (NameNotFoundException e) {
		}
        AppLog.debug(TAG, "版本CODE-->"+versionCode);
		return versionCode;
	}
	
	public static boolean isSystemPackage(String thePackageName) {
        boolean isSystem = false;
        PackageInfo packageInfo = null;

        try {
            packageInfo = getAppContext().getPackageManager().getPackageInfo(thePackageName, 0);
            // An uninstalled package is logged and reported as not a system package.
            isSystem = isSystemApp(packageInfo.applicationInfo);
        } catch (NameNotFoundException e) {
			e.printStackTrace();
        }

		return isSystem;
	}
	
	/**
	 * 获取应用的市场渠道商
	 */
	public static String getAppChannel()
	{
		// Kept if the package lookup fails. Otherwise it is replaced by the APP_CHANNEL meta-data
		// value.
		String channel = "error channel";
		try {
			PackageManager packageManager = getAppContext().getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getAppContext().getPackageName(), PackageManager.GET_META_DATA);
			channel = applicationInfo.metaData.getString("APP_CHANNEL");
		} catch (NameNotFoundException e) 
		{

		}
    	 
		AppLog.info(TAG, "getAppChannelID="+channel);
		return channel;
	}
	
	/**
	 * 安装 Apk
	 * 
	 * @param savePath
	 */
	public static void installApk(String savePath) 
	{
		// A missing file only shows a toast. Otherwise the system installer is opened for the
		// archive's MIME type.
		File file = new File(savePath);

		if (file.exists()) 
		{
			Uri uri = Uri.fromFile(file);
			try 
			{
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				// NEW_TASK is needed because the activity is started from the application context,
				// not from an activity.
				installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				installIntent.setDataAndType(uri,
						"application/vnd.android.package-archive");
				((ContextWrapper) getAppContext()).startActivity(installIntent);
			}
			catch (Exception e) 
			{
				AppLog.warn(TAG, "", e);
			}
		} else 
		{
			ToastUtils.showShort(null, R.string.install_file_missing);
		}
	}
	
	/**
	 * 获得桌面图标的列数
	 */
	public static int getColumnCount() {
		final LauncherApp app = LauncherApp.getInstance();
		// Both the column and row counts come from the current device profile held by LauncherApp.
		return app.getDeviceProfiles().getProfile().numColumns;
	}

	public static Bitmap getPackageIcon(String thePackageName) {
		Bitmap appIcon = null;
		PackageManager packageManager = LauncherApp.getInstance().packageManager;
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(thePackageName, 0);
			appIcon = ThemeIconUtils.drawableToBitmap(packageInfo.applicationInfo.loadIcon(packageManager));
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return appIcon;
	}


	/**
	 * 获得桌面图标的行数
	 */
	public static int getRowCount() {
		final LauncherApp app = LauncherApp.getInstance();
		return app.getDeviceProfiles().getProfile().numRows;
	}
	
	/**
	 * 根据包名获取对应入口的activity
	 */
	private static String getLauncherClassName(String packageName) {
		String result = null;
		Intent intent = null;

		intent = new Intent(Intent.ACTION_MAIN,null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setPackage(packageName);

        List<ResolveInfo> resolveInfos = getAppContext().getPackageManager().queryIntentActivities(intent, 0);

        if (resolveInfos.size() != 0)
        {
            ResolveInfo resolveInfo = resolveInfos.iterator().next();
            if(resolveInfo != null)
            {
                result = resolveInfo.activityInfo.name;
            }
        }

		AppLog.info(TAG, "getClassNameForPackageName-className->"+result);
		return result;
	}
	
	public static Resources getResources()
	{
		return getAppContext().getResources();
	}

	/**
	 * Uses three tiers with -1 as the "not yet known" marker. First it reads the internal
	 * status_bar_height dimension through reflection. If that fails, it uses a table keyed by
	 * exact screen height. Last comes a density table whose default branch makes sure the result
	 * is never -1.
	 */
	public static int getStatusBarHeight(){
        int statusBarHeight = -1;
        int resId = -1;

        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            resId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = getAppContext().getResources().getDimensionPixelSize(resId);
        } catch (Exception e){
            e.printStackTrace();
        }

        int screenHeight = ScreenUtils.getScreenHeight();

        if(statusBarHeight == -1) {
            AppLog.error("launcher_20160606", "get status bar height fail screenHeight==" + screenHeight, null);
            // For example, a screen height of 1920 gives 75. Heights not listed leave -1, which
            // passes the decision to the density tier.
            switch (screenHeight) {
                case 800:
                    statusBarHeight = 38;
                    break;
                case 854:
                    statusBarHeight = 38;
                    break;
                case 1184:
                    statusBarHeight = 50;
                    break;
                case 1920:
                    statusBarHeight = 75;
                    break;
                case 1776:
                    statusBarHeight = 75;
                    break;
                case 1812:
                    statusBarHeight = 75;
                    break;
                case 1280:
                    statusBarHeight = 48;
                    break;
                case 480:
                    statusBarHeight = 25;
                    break;
                case 240:
                    statusBarHeight = 20;
                    break;
                default:
                    break;
            }
        }

        if(statusBarHeight == -1){

            //获取densityDpi参数计算statusBarHeight

            WindowManager wm = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);;
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int mDens = metrics.densityDpi;
            // For example, 160 dpi gives 25, and any density not listed falls back to 48.
            switch (mDens){
                case 120:
                    statusBarHeight = 19;
                    break;
                case 160:
                    statusBarHeight = 25;
                    break;
                case 240:
                    statusBarHeight = 48;
                    break;
                case 320:
                    statusBarHeight = 48;
                    break;
                default:
                    statusBarHeight = 48;
                    break;
            }
        }

        return statusBarHeight;
    }
}
