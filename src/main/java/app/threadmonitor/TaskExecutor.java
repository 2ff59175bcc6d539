package app.threadmonitor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared task runner: background work goes to one pool whose tasks are wrapped in
 * {@link ExecutorTask} so ThreadMonitor can time them; main-thread work goes through one Handler.
 */
public final class TaskExecutor {

    private static final int POOL_SIZE = Math.max(4, Runtime.getRuntime().availableProcessors());

    /** Shared background pool (also used directly by the launcher for the init work). */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            POOL_SIZE, POOL_SIZE, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new NamedFactory("cp-executor-"));

    /** A separate pool for work that may block for long, so it never starves the shared one. */
    private static final ThreadPoolExecutor overheatedExecutor = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS,
            new java.util.concurrent.SynchronousQueue<Runnable>(), new NamedFactory("cp-overheated-"));

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // idle core threads may exit, so an idle app keeps no pool threads alive
        executor.allowCoreThreadTimeOut(true);
    }

    private TaskExecutor() {
    }

    /** Runs the task on the shared background pool. */
    public static void execute(Runnable task) {
        executor.execute(new ExecutorTask(task));
    }

    /** Same as execute, but hands back the Future of the monitored task. */
    public static Future<?> submit(Runnable task) {
        return executor.submit(new ExecutorTask(task));
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    /** Background work that runs on its own pool instead of queueing behind the shared one. */
    public static void executeOverheated(Runnable task) {
        overheatedExecutor.execute(new ExecutorTask(task));
    }

    public static void executeCoroutine(Runnable task) {
        execute(task);
    }

    /** Queues the task on the main thread. */
    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    /** Queues the task on the main thread, leaving the caller's (e.g. an SDK callback's) thread at once. */
    public static void async(Runnable task) {
        mainHandler.post(task);
    }

    /** Queues the task on the main thread after the delay. */
    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /** Runs the task now when already on the main thread, otherwise queues it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private static final class NamedFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger();

        NamedFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, prefix + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    }
}
