package app.jobs;

import com.birbit.android.jobqueue.Job;
import com.obvovik.net.queue.RequestJob;

import app.jobqueue.JobQueueManager;
import app.jobqueue.Params;
import app.messages.JobHolder;
import app.request.RequestSource;

/**
 * 网络请求通道
 */

public final class RequestJobFactory {

    public static RequestJobFactory sInstance;
    public JobQueueManager jobQueue;

    /**
     * Lazily creates the single shared instance, guarded by the class lock.
     */
    public static synchronized RequestJobFactory getInstance() {
        if (sInstance == null) {
            sInstance = new RequestJobFactory();
        }
        return sInstance;
    }

    /**
     * Builds the job and queues it only when jobQueue is set; the job is returned either way.
     */
    public final <T, OriginT> RequestJob<T> createJob(RequestSource<T, OriginT> source,
                                                 int priority) {
        Params params = new Params(priority);
        // Any network type other than 2 is forced to 1, so only those two values reach the job.
        if (params.networkType != 2) {
            params.networkType = 1;
        }
        final RequestJob<T> job = new RequestJob<>(params, source);
        if (jobQueue != null) {
            addJob(job);
        }
        return job;
    }

    /**
     * Does nothing while jobQueue is null.
     */
    public final void addJob(Job job) {
        if (jobQueue == null) return;
        // The holder comes from the queue's registry and gets the job before it is queued.
        final JobHolder jobHolder = jobQueue.registry.get(JobHolder.class);
        jobHolder.job = job;
        jobQueue.jobQueue.addJob(jobHolder);
    }
}
