/*
 * Holds app-wide static state: an application Context and the current Activity, set by init or by
 * the setters and read by the screen helpers and by other utilities such as NetworkUtil and
 * ToastUtil. init must run before any getApp-based call. It also sets up PrefsUtil under a fixed
 * preference name and initialises xUtils with debug logging. The bottom bar height is the real
 * display height, read by reflection, minus the usable display height.
 */
package com.eldatix.news.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.eldatix.news.db.SQLHelper;

import java.lang.reflect.Method;

import org.xutils.x;

public class ApplicationUtil {
	private static Context mContext;
	private static Activity mActivity;
	private static SQLHelper sqlHelper;

    /**
     * 获取应用Context
     *
     * @return
     */
    public static Context getApp() {
        return mContext;
    }
    /**
	 * @return 返回底部控制台高度
	 */
	public static int getBottomStatusHeight() {
		// Example: a real height of 1920 and a usable height of 1794 give a bottom bar of 126
		// pixels.
		int totalHeight = getRealScreenHeight(getApp());

		int contentHeight = getScreenHeight(getApp());

		// If reflection fails, getRealScreenHeight returns 0 and this difference becomes negative.
		return totalHeight - contentHeight;
	}

	/**
	 * @return 获取屏幕高度
	 */
	public static int getRealScreenHeight(Context context) {
		int realHeight = 0;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();

		// getRealMetrics is reached by reflection; any failure is printed and leaves realHeight at
		// 0.
		try {
			@SuppressWarnings("rawtypes")
			Class c = Class.forName("android.view.Display");
			@SuppressWarnings("unchecked")
			Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
			method.invoke(display, displayMetrics);
			realHeight = displayMetrics.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return realHeight;
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @param context
	 *            Context
	 * @return 屏幕高度
	 */
	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}
    /**
	 * @return 窗口宽度
	 */
	public static final int getWindowsWidth() {
		// Reads mActivity, so before setActivity or init runs, the null access is caught and 0 is
		// returned.
		try {
			DisplayMetrics dm = new DisplayMetrics();
			mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm.widthPixels;
		} catch (Exception ex) {
			return 0;
		}
	}
    public static void setAppApplication(Context context)
    {
    	 mContext=context;
    }
    public static void setActivity(Activity activity)
    {
    	mActivity=activity;
    }
    public static Activity getActivity()
    {
    	return mActivity;
    }
    
	/**
	 * Order matters: mContext must be set before initPrefs, because initPrefs reads it through
	 * getApp.
	 */
	public static void init(Context context,Activity activity) {
		mContext = context;
		mActivity = activity;
		initPrefs();

		// xUtils is given the activity's Application, not the context that was passed in.
		x.Ext.init(activity.getApplication());
		x.Ext.setDebug(true); // 是否输出debug日志
	}
	

	protected static void initPrefs() {
		PrefsUtil.init(getApp(), "valsavik_news_preference", Context.MODE_MULTI_PROCESS);
	}
}
