package app.worker;

import com.android.billingclient.api.AnalyticsLogger;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses get one message at a time through processMessage; messages are drained from a shared
 * queue by whichever pooled run() picks them up.
 */
public abstract class SerialTaskQueue<T> implements Runnable {
    public static final int corePoolSize;
    public static final int maxPoolSize;

    static {
        int processCount = Runtime.getRuntime().availableProcessors();
        // With 8 processors this gives a core pool of 9 and a maximum of 17 threads.
        corePoolSize = 1 + processCount;
        maxPoolSize = 1 + processCount * 2;
    }

    public final String tag;

    public final ConcurrentLinkedQueue<T> messages = new ConcurrentLinkedQueue<>();
    /**
     * The work queue is unbounded, so the pool never grows past corePoolSize; maxPoolSize has no
     * effect here.
     */
    public final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(corePoolSize, maxPoolSize, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());

    public SerialTaskQueue(String tag) {
        this.tag = tag;
    }

    public abstract void processMessage(T message);

    @Override
    public final void run() {
        try {
            processMessages();
        } catch (Exception e) {
            AnalyticsLogger.error(tag, "run error", e);
        } finally {
            finishProcessing();
        }
    }

    public final synchronized void processMessages() {
        AnalyticsLogger.info(tag, "start");
        // Only one run() drains the queue at a time, so messages are processed in enqueue order.
        while (!messages.isEmpty()) {
            // Only the draining thread polls, so the message found by the isEmpty check is taken here.
            T message = messages.poll();
            try {
                processMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsLogger.error(tag, "processMessage error", e);
            }
            AnalyticsLogger.info(tag, "waiting for next message");
        }
    }

    public final void enqueueMessage(T task) {
        AnalyticsLogger.info(tag, "enqueueMessage: %s", task);
        messages.add(task);
        // Every enqueue submits another run(); drains wait for each other, and a run that finds the
        // queue empty just logs and stops.
        executor.submit(this);
    }

    public final void finishProcessing() {
        AnalyticsLogger.info(tag, "all message has been processed, stop");
    }
}
