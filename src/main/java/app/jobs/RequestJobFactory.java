/*
 * Lazily created singleton that wraps requests in prioritized jobs and posts them to an attached
 * job queue.
 */
package app.jobs;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.messaging.message.AddJobMessage;
import com.obvovik.net.queue.RequestJob;
import com.srain.cube.request.RequestBase;

import app.jobqueue.JobManagerStarter;
import app.jobqueue.JobSlot;

/**
 * 网络请求通道
 */

public final class RequestJobFactory {

    public static RequestJobFactory sInstance;
    /**
     * Stays null until assigned elsewhere; while it is null, jobs are built but not queued.
     */
    public JobManagerStarter jobQueue;

    public static synchronized RequestJobFactory getInstance() {
        if (sInstance == null) {
            sInstance = new RequestJobFactory();
        }
        return sInstance;
    }

    public final <T, OriginT> RequestJob<T> createJob(RequestBase<T, OriginT> source,
                                                 int priority) {
        JobSlot params = new JobSlot(priority);
        // Any priority other than 2 is forced to 1, so only two levels reach the queue.
        if (params.priority != 2) {
            params.priority = 1;
        }
        final RequestJob<T> job = new RequestJob<>(params, source);
        if (jobQueue != null) {
            addJob(job);
        }
        return job;
    }

    public final void addJob(Job job) {
        if (jobQueue == null) return;
        // The add message is taken from the queue's holder and posted to its consumer.
        final AddJobMessage jobHolder = jobQueue.holder.obtain(AddJobMessage.class);
        jobHolder.setJob(job);
        jobQueue.consumer.post(jobHolder);
    }
}
