package com.birbit.android.jobqueue;

import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.messaging.MessageFactory;
import com.birbit.android.jobqueue.messaging.PriorityMessageQueue;

/**
 * Public access to the library's package-private JobManagerThread (the loop that takes the
 * messages of the queue, runs the consumers and retries failed jobs), for the app's
 * app.jobqueue.JobManagerStarter, which starts that loop on its own "job-manager" thread.
 */
public final class JobManagerThreadAccess {

    private JobManagerThreadAccess() {
    }

    public static Runnable create(Configuration configuration, PriorityMessageQueue messageQueue,
            MessageFactory messageFactory) {
        return new JobManagerThread(configuration, messageQueue, messageFactory);
    }
}
