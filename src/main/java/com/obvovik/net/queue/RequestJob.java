/*
 * Runs a request as a job in a job queue: onRun executes the request synchronously on the queue's
 * worker, and any exception is printed and rethrown so that the queue calls
 * shouldReRunOnThrowable. That method logs the failure and returns RETRY in every case. onCancel
 * only logs the request's data.
 */
package com.obvovik.net.queue;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AppLog;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.srain.cube.request.RequestBase;

public class RequestJob<T> extends Job {

    private RequestBase<T, ?> mRequest;

    public RequestJob(Params params, RequestBase<T, ?> request) {
        super(params);
        mRequest = request;
    }

    @Override
    public void onRun() throws Throwable {
        try {
            mRequest.requestSync();
        } catch (Exception ex) {
            ex.printStackTrace();
            // Rethrowing instead of swallowing the exception is what lets the queue see the
            // failure and decide on a rerun.
            throw ex;
        }
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        AppLog.logWarn("RequestJob", "shouldReRunOnThrowable: %s %s %s", throwable, mRequest.isPostToMainThread(), mRequest.getRequestData());
        return RetryConstraint.RETRY;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        AppLog.logWarn("RequestJob", "onCancel: %s %s", mRequest.isPostToMainThread(), mRequest.getRequestData());
    }
}
