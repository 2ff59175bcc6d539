/*
 * Wraps ScheduledThreadPoolExecutor so a caller can also set the maximum pool size and the idle
 * keep-alive time when building it.
 */
package app.executor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 可配置最大线程数和空闲存活时间的 ScheduledThreadPoolExecutor
 * ScheduledThreadPoolExecutor with configurable maximum pool size and keep-alive time
 */
public final class ConfigurableExecutor extends ScheduledThreadPoolExecutor {

    public ConfigurableExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit keepAliveUnit, ThreadFactory threadFactory, RejectedExecutionHandler rejectionHandler) {
        super(corePoolSize, threadFactory, rejectionHandler);
        // Set after super() because the parent constructor takes no maximum; a maximum that is
        // zero or below the core size throws IllegalArgumentException.
        setMaximumPoolSize(maxPoolSize);
        setKeepAliveTime(keepAliveTime, keepAliveUnit);
    }
}
