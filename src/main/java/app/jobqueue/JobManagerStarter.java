/*
 * Wires a priority message queue to a message factory and starts the job manager's runnable on a
 * dedicated thread named job-manager as soon as it is constructed.
 */
package app.jobqueue;

import com.birbit.android.jobqueue.JobManagerThreadAccess;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.messaging.MessageFactory;
import com.birbit.android.jobqueue.messaging.PriorityMessageQueue;

import java.util.concurrent.TimeUnit;

public final class JobManagerStarter {
    /**
     * Ten seconds expressed in nanoseconds.
     */
    public final static long keepAliveNanos = TimeUnit.MILLISECONDS.toNanos(10000);
    public final MessageFactory holder = new MessageFactory();
    public final PriorityMessageQueue consumer;

    public JobManagerStarter(Configuration builder) {
        consumer = new PriorityMessageQueue(builder.getTimer(), holder);
        // The runnable receives the same queue and factory that the fields hold.
        Runnable threadRunnable = JobManagerThreadAccess.create(builder, consumer, holder);
        Thread thread=new Thread(threadRunnable, "job-manager");
        thread.start();
    }
}
