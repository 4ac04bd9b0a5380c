package com.valsavik.launcher;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Process;

import com.ralraro.queen.QueenApplication;
import com.valsavik.launcher.support.CrashHandler;

import org.xutils.x;

/**
 * The application: one object for the launcher and the system-info library.
 */
public class LauncherApp extends QueenApplication {

    public PackageManager packageManager;

    private int mainThreadId;
    private Handler mainHandler;

    public static LauncherApp getInstance() {
        return (LauncherApp) getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainThreadId = Process.myTid();
        mainHandler = new Handler();
        packageManager = getPackageManager();
        x.Ext.init(this);
        CrashHandler.getInstance().init(this);
    }

    public int getMainThreadId() {
        return mainThreadId;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public LauncharConfig getDeviceProfiles() {
        return LauncharConfig.getInstance();
    }
}
