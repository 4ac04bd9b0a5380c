/*
 * Runs tasks on one of two lazily created shared pools, or on the main thread; pool creation is
 * synchronized so each pool is built once.
 */
package com.valsavik.launcher.support;

import android.os.Process;

import com.valsavik.launcher.LauncherApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {

    private static ExecutorService cachedPool = null;
    private static ExecutorService fixedPool = null;

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public static synchronized void executeCached(final Runnable runnable) {
        if (cachedPool == null) {
            // There is no queue: each task goes to an idle thread or a new one, and idle threads
            // exit after 10 s. Once cpuCount*16 threads are busy (64 on four cores), execute
            // throws RejectedExecutionException.
            cachedPool = new ThreadPoolExecutor(0, cpuCount * 16, 10L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>());
        }
        cachedPool.execute(runnable);
    }

    public static synchronized void executeFixed(final Runnable runnable) {
        if (fixedPool == null) {
            // Uses cpuCount*8 threads with an unbounded queue, so extra tasks wait instead of
            // being rejected.
            fixedPool = Executors.newFixedThreadPool(cpuCount * 8);
        }
        fixedPool.execute(runnable);
    }

    public static void runOnMainThread(final Runnable runnable) {
        // On the main thread the task runs inline and synchronously; otherwise it is posted to the
        // main handler and this returns at once.
        if (Process.myTid() == LauncherApp.getInstance().getMainThreadId()) {
            runnable.run();
        } else {
            LauncherApp.getInstance().getMainHandler().post(runnable);
        }
    }
}
