package com.obvovik.net.queue;

import androidx.annotation.NonNull;

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.srain.cube.request.RequestBase;
import com.obvovik.base.net.token.TokenRefresher;
import com.obvovik.net.exception.AccessTokenExpiredException;

/**
 * Wraps one request as a job-queue job, so the request runs through the queue instead of on the
 * caller's thread.
 */
public class RequestJob<T> extends Job {

    private RequestBase<T, ?> mRequest;

    public RequestJob(Params params, RequestBase<T, ?> request) {
        super(params);
        mRequest = request;
    }

    @Override
    public void onRun() throws Throwable {
        try {
            // Runs the request synchronously on the job's worker thread; any exception is logged
            // and rethrown so the queue sees the failure.
            mRequest.requestSync();
        } catch (Exception ex) {
            ex.printStackTrace();
            // code 1000 (JsonResponseHandler): a new access token before the queue runs the job again
            if (ex instanceof AccessTokenExpiredException) {
                TokenRefresher.renewToken();
            }
            throw ex;
        }
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬘᬙᬘ("RequestJob", "shouldReRunOnThrowable: %s %s %s", throwable, mRequest.isPostToMainThread(), mRequest.getRequestData());
        // Whatever the throwable, the same retry constraint is returned, so retry behaviour never
        // depends on the kind of error.
        return RetryConstraint.RETRY;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        // Only logs the cancel; the request itself gets no callback here.
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬘᬙᬘ("RequestJob", "onCancel: %s %s", mRequest.isPostToMainThread(), mRequest.getRequestData());
    }
}
