/*
 * Installs itself as the default uncaught-exception handler. On a crash it gathers version and
 * Build fields into a map, writes them with the stack traces to a timestamped file on external
 * storage, then kills the process. init must run first to capture the context and the previous
 * handler; the context is held weakly, so device details are skipped if it has been collected.
 */
package com.valsavik.launcher.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.valsavik.launcher.utils.AppUtils;
import com.valsavik.launcher.utils.AppLog;
import com.valsavik.launcher.utils.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 捕获崩溃日志,Context保持弱引用
 *
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	/**
	 * 异常处理实例
	 */
	private static CrashHandler instance = new CrashHandler();

	/**
	 * 系统默认的UncaughtException处理类
	 */
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * 保持Context的弱引用
	 */
	private WeakReference<Context> contextRef;
	/**
	 * 用来存储设备信息和异常信息
	 */
	private Map<String, String> deviceInfo = new HashMap<String, String>();
	/**
	 * 用于格式化日期,作为日志文件名的一部分
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd-HH-mm-ss", Locale.getDefault());

	/**
	 * 获取CrashHandler实例
	 */
	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * 初始化,注册Context对象, 获取系统默认的UncaughtException处理器, 
	 * 设置该CrashHandler为程序的默认处理器
	 * 
	 */
	public void init(Context ctx) {
		contextRef = new WeakReference<Context>(ctx);
		// The previous default handler is kept so it can be called when there is no throwable to
		// handle.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时调用本方法. 收集设备信息, 保存到sd卡.
	 * 
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// 保存崩溃日志, 并收集设备参数信息
		boolean handled = false;
		// With a non-null throwable the crash is always logged, saved and marked handled, even
		// when no context is available for device details.
		if (ex != null){
			if (contextRef != null) {
				Context context = contextRef.get();
				
				if (context != null) {
					PackageManager pm = context.getPackageManager();
					try {
						PackageInfo pi = pm.getPackageInfo(context
								.getPackageName(), PackageManager.GET_ACTIVITIES);
						if (pi != null) {
							String versionName = pi.versionName == null ? "null"
									: pi.versionName;
							String versionCode = pi.versionCode + "";
                            deviceInfo.put("versionName", versionName);
                            deviceInfo.put("versionCode", versionCode);
						}

					} catch (PackageManager.NameNotFoundException e) {

						e.printStackTrace();
					}

					// Reads every declared field of Build by reflection, including private ones
					// after setAccessible; a field that fails is printed and skipped.
					Field[] fields = Build.class.getDeclaredFields();
					for (Field field : fields) {
						try {
							field.setAccessible(true);
							// field.get("") reads static Build fields, so the argument is ignored;
							// a null value is written as "null".
							deviceInfo.put(field.getName(), String.valueOf(field.get("")));
							AppLog.warn("CrashManager",
									field.getName() + ":" + field.get(""), null);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
				}

			}
			
			Log.e("CrashManager", "Oh MyGad AngogoLauncher was CrashedGGG", ex);
			saveCrashLog(ex);
			handled = true;
		}

		// The previous handler is only reached when ex is null; every handled crash instead waits
		// one second, reports the kill to the analytics agent and ends the process.
		if(!handled && defaultHandler != null){
			defaultHandler.uncaughtException(thread, ex);
		}else{
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			//launcher自杀
            MobclickAgent.onKillProcess(AppUtils.getAppContext());
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}

	/**
	 * 保存错误日志到sd卡
	 * 
	 * @param ex 异常
	 * @return 日志文件名称
	 */
	private String saveCrashLog(Throwable ex) {
		// deviceInfo persists across calls, so keys from an earlier collection stay unless
		// overwritten; each entry becomes a key=value line ending in CRLF.
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\r\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		ex.printStackTrace();
		// printStackTrace already includes the cause chain, so each cause's trace is written a
		// second time here, separated by CRLF.
		Throwable cause = ex.getCause();
		while (cause != null) {
			
			cause.printStackTrace(printWriter);
			printWriter.append("\r\n");

			cause = cause.getCause();
		}
		printWriter.close();
		
		
		
		String result = writer.toString();
		sb.append(result);
		// File names follow the pattern Crash-yyyy-MM-dd-HH-mm-ss.txt, formatted in the default
		// locale.
		String fileName = "Crash-" + dateFormat.format(new Date()) + ".txt";


        //这里可以持久化到本地
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            try {
                String path = StoragePaths.CRASH_DIR;
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The directory path is joined to the name without a separator, so CRASH_DIR must
                // end with one.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();

                AppLog.debug("CrashManager","saveCrashLogToFile-success");
                return fileName;

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

		// Null means external storage was not mounted or the write failed.
		return null;
	}
}
