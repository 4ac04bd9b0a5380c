/*
 * Holds the launcher's shared state for the whole process and sets up its threads when the process
 * starts. onCreate records the main thread's id and a main-thread handler, starts one background
 * thread whose handler runs posted work in order, then starts the xutils library and the crash
 * handler. The model and the icon cache are not made at start: the first call to either getter
 * makes both under the object's lock. getInstance casts the application object that
 * QueenApplication hands back.
 */
package com.valsavik.launcher;

import android.content.pm.PackageManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.ralraro.queen.QueenApplication;
import com.valsavik.launcher.support.CrashHandler;

import org.xutils.x;

/**
 * The application: one object for the launcher and the system-info library.
 */
public class LauncherApp extends QueenApplication {

    public PackageManager packageManager;
    /** Runs work off the main thread, one task after another. */
    public Handler taskQueue;
    public Launcher launcher;
    public Workspace workspace;
    public DragController dragController;

    private LauncherModel model;
    private IconCache iconCache;

    private int mainThreadId;
    private Handler mainHandler;

    public static LauncherApp getInstance() {
        return (LauncherApp) getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs on the main thread, so this id is the main thread's.
        mainThreadId = Process.myTid();
        // A Handler made without a Looper binds to the current thread's looper, which here is the
        // main one.
        mainHandler = new Handler();
        packageManager = getPackageManager();
        HandlerThread worker = new HandlerThread("launcher-tasks");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists; one thread means posted tasks never overlap.
        worker.start();
        taskQueue = new Handler(worker.getLooper());
        x.Ext.init(this);
        CrashHandler.getInstance().init(this);
    }

    public int getMainThreadId() {
        return mainThreadId;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /** Makes the model and the icon cache if they are not there yet. */
    public synchronized void ensureInitialized() {
        // The lock on this object makes sure the two objects are made only once, even when the
        // main thread and the task thread ask at the same moment.
        if (model == null) {
            model = new LauncherModel();
            iconCache = new IconCache();
        }
    }

    public LauncherModel getModel() {
        ensureInitialized();
        return model;
    }

    public IconCache getIconCache() {
        ensureInitialized();
        return iconCache;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public LauncharConfig getDeviceProfiles() {
        return LauncharConfig.getInstance();
    }
}
