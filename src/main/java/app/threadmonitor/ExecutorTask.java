/*
 * Wraps a Runnable to record which thread ran it and when, and registers itself in
 * ThreadMonitor.tasks under a random UUID while it runs. An Exception built in the constructor
 * keeps the creation stack. After the wrapped runnable returns or throws, the finally block stamps
 * the end time and hands the wrapper to the owner, cast to ThreadMonitor.TimeoutListener.
 */
package app.threadmonitor;

import android.os.SystemClock;

import java.util.UUID;

public final class ExecutorTask implements Runnable {

    public final ThreadEventReporter owner;
    public final Runnable task;
    public final String uuid;

    public final Exception creationTrace;

    public long startTime;
    public long endTime;

    public Thread thread;

    public ExecutorTask(final Runnable r) {
        owner = ThreadMonitor.defaultListener;
        task = r;
        uuid = UUID.randomUUID().toString();
        creationTrace = new Exception();
    }

    @Override
    public final void
    run() {
        thread = Thread.currentThread();
        startTime = SystemClock.elapsedRealtime();

        // register as running until finished
        ThreadMonitor.tasks.put(uuid, this);

        try {
            task.run();
        } finally {
            endTime = SystemClock.elapsedRealtime();

            ((ThreadMonitor.TimeoutListener)this.owner).onTimeout(this);
        }
    }

    public final long
    getDuration() {
        // While running, endTime is 0, so elapsed time since start is returned: start 1000 and now
        // 1500 gives 500. A finished task whose end equals its start also falls back to that.
        long duration = endTime == 0 ? 0 : endTime - startTime;
        if (duration == 0) {
            return SystemClock.elapsedRealtime() - startTime;
        } else {
            return duration;
        }
    }
}
