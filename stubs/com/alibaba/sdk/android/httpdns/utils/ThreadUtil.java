// Stand-in for Aliyun HTTPDNS's ThreadUtil (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtil {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private ThreadUtil() {
    }

    /** The single background thread that runs HTTPDNS requests. */
    public static ExecutorService createWorker() {
        return Executors.newSingleThreadExecutor(factory("httpdns-worker"));
    }

    /** A second pool for work that must not wait behind the main worker. */
    public static ExecutorService createBackupWorker() {
        return Executors.newCachedThreadPool(factory("httpdns-backup"));
    }

    private static ThreadFactory factory(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + COUNT.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
