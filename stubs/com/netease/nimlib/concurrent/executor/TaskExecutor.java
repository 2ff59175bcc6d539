// Stand-in for the NetEase NIM SDK's TaskExecutor (internal thread pool). The NIM SDK is not served on
// Maven Central; this replacement is written from the tree's callers.
package com.netease.nimlib.concurrent.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A named thread pool sized by an ExecutorConfig. */
public class TaskExecutor {
    /** Pool sizes, idle keep-alive (ms) and whether idle core threads may end. */
    public static class ExecutorConfig {
        public final int core;
        public final int max;
        public final int keepAliveMs;
        public final boolean allowCoreTimeout;

        public ExecutorConfig(int core, int max, int keepAliveMs, boolean allowCoreTimeout) {
            this.core = core;
            this.max = max;
            this.keepAliveMs = keepAliveMs;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    private final ThreadPoolExecutor pool;

    public TaskExecutor(final String name, ExecutorConfig config) {
        final AtomicInteger count = new AtomicInteger();
        // An unbounded queue never hands work to threads beyond the core size, so the core size is
        // raised to the maximum and idle threads are let go after the keep-alive.
        int threads = Math.max(1, Math.max(config.core, config.max));
        pool = new ThreadPoolExecutor(threads, threads, config.keepAliveMs, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, name + "#" + count.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        pool.allowCoreThreadTimeOut(config.allowCoreTimeout || config.keepAliveMs > 0);
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
