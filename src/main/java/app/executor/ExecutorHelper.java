/*
 * Gives a process-wide scheduled executor that is built lazily on first use. execute() asks
 * getConfig() for a PoolConfig, which is created once under the class lock and sized by whether
 * the current process is the main one. PoolConfig in turn builds its ConfigurableExecutor once
 * under its own lock. Threads come from PoolThreadFactory, which names them and sets their
 * priority. Rejected tasks go to RejectionHandler, which neither runs nor requeues them.
 */
package app.executor;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.device.ReadConstants;
import app.util.process.ProcessNameResolver;

/**
 * 线程池和线程容器
 * Thread pool and thread container
 *
 */
public final class ExecutorHelper {

    /**
     * 默认时间单位
     * Default time unit for the keep-alive time of idle threads
     */
    public final static TimeUnit defaultUnit = TimeUnit.SECONDS;

    /**
     * 配置表
     * Configuration table
     */
    public static PoolConfig config;

    /**
     * 立即调度执行任务
     * Schedules the task for immediate execution
     */
    public static void execute(Runnable task) {
        PoolConfig config = getConfig();
        ScheduledThreadPoolExecutor executor = config.getExecutor();
        // A zero delay makes the task eligible at once, so it runs as soon as a pool thread is
        // free.
        executor.schedule(task, 0, TimeUnit.NANOSECONDS);
    }

    /**
     * 配置表
     * Configuration table
     */
    private static PoolConfig getConfig() {
        // The class lock ensures that concurrent first calls create only one PoolConfig.
        synchronized (ExecutorHelper.class) {
            if (config == null) {
                String packageName = null;
                Context context = ProcessNameResolver.appContext;
                // Without an app context, packageName stays null, and the comparison below matches
                // only if the resolved process name is also null.
                if (context != null) {
                    // 缓存包名，去掉 ":" 之后的进程后缀
                    if (ProcessNameResolver.cachedPackageName == null
                            && (ProcessNameResolver.cachedPackageName = context.getPackageName()).indexOf(":") >= 0) {
                        // Cuts at the last colon, e.g. "com.example:remote" becomes "com.example".
                        // This runs only when the cache was empty, so a value cached earlier is
                        // reused as is.
                        String name = ProcessNameResolver.cachedPackageName;
                        ProcessNameResolver.cachedPackageName = name.substring(0, name.lastIndexOf(":"));
                    }
                    packageName = ProcessNameResolver.cachedPackageName;
                }
                // 主进程使用更大的线程池
                if (TextUtils.equals(packageName, ProcessNameResolver.resolveProcessName())) {
                    config = new PoolConfig(10, 10, 120, defaultUnit);
                } else {
                    config = new PoolConfig(5, 5, 60, defaultUnit);
                }
            }
            return config;
        }
    }

    /**
     * 配置表
     * Configuration table
     */
    public static final class PoolConfig {

        // 模式
        public final int mode = 2;
        //核心线程个数
        public final int corePoolSize;
        //最大线程个数
        public final int maxPoolSize;
        //空闲线程存活时间
        public final long keepAliveTime;
        //执行
        public ConfigurableExecutor executor = null;
        //时间单位
        public final TimeUnit keepAliveUnit;

        public PoolConfig(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit keepAliveUnit) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
            this.keepAliveUnit = keepAliveUnit;
        }

        ConfigurableExecutor getExecutor() {
            // Locking on this PoolConfig ensures that concurrent callers share a single executor.
            synchronized (this) {
                if (executor == null) {
                    new LinkedBlockingQueue<>();
                    // mode is fixed at 2, so every thread from this factory gets maximum priority.
                    executor = new ConfigurableExecutor(corePoolSize, maxPoolSize, keepAliveTime, keepAliveUnit, new PoolThreadFactory(mode), new RejectionHandler());
                    // Lets even core threads exit after keepAliveTime idle. This requires a
                    // positive keep-alive, which both configurations in getConfig() supply.
                    executor.allowCoreThreadTimeOut(true);
                }
                return executor;
            }
        }
    }

    /**
     * 线程池的饱和策略(reject)，被拒绝的任务直接丢弃
     * A handler for rejected tasks that silently discards them.
     */
    public static final class RejectionHandler implements RejectedExecutionHandler {

        /**
         * Returns without running the task or throwing, so a task rejected after shutdown is lost
         * without notice.
         */
        @Override
        public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {

            PoolConfig config = ExecutorHelper.config;
            int bufferSize = ReadConstants.flag;
        }
    }

    /**
     * 有名字的线程池工厂
     * A named Thread factory
     */
    public static final class PoolThreadFactory implements ThreadFactory {

        /**
         * Starts at 1 and is shared by every thread this factory makes, so numbers keep rising
         * across pool lifetimes.
         */
        public final AtomicInteger counter = new AtomicInteger(1);

        public PoolThreadFactory(int mode) {
            super();
            this.mode = mode;
        }

        public final int mode;

        @Override
        public final Thread newThread(Runnable r) {
            // With mode 2, the first thread is named "MMT2 #1", the next "MMT2 #2".
            String name = "MMT" + mode + " #" + counter.getAndIncrement();
            Thread t = new NamedThread(r, name);
            // Modes 2 and 3 get Thread.MAX_PRIORITY, and every other mode gets
            // Thread.MIN_PRIORITY.
            switch (mode) {
                case 2:
                case 3: {
                    t.setPriority(Thread.MAX_PRIORITY);
                    break;
                }
                default: {
                    t.setPriority(Thread.MIN_PRIORITY);
                    break;
                }
            }
            return t;
        }
    }

    /**
     * 有名字的线程
     * A named thread
     */
    public static final class NamedThread extends Thread {

        public NamedThread(Runnable r, String name) {
            super(r, name);
        }
    }
}
