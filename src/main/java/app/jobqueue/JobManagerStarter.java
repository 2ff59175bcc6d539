package app.jobqueue;

import java.util.concurrent.TimeUnit;

import setup.AppMessage;

import worker.AnalyticsEvent;

import worker.JobConsumer;

public final class JobManagerStarter {
    /**
     * 10000 ms expressed in nanoseconds, which is 10,000,000,000.
     */
    public final static long keepAliveNanos = TimeUnit.MILLISECONDS.toNanos(10000);
    public final AnalyticsEvent holder = new AnalyticsEvent();
    public final JobConsumer consumer;

    /**
     * Every construction starts a new "job-manager" thread sharing this consumer and holder.
     */
    public JobManagerStarter(AppMessage builder) {
        consumer = new JobConsumer(builder.settings, holder);
        Subscribe threadRunnable = new Subscribe(builder, consumer, holder);
        Thread thread=new Thread(threadRunnable, "job-manager");
        thread.start();
    }
}
