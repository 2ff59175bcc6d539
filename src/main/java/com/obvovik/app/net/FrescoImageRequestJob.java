/*
 * Background job that fetches image bytes over HTTP for Fresco's image pipeline. create builds a
 * job slot, wraps the fetch state and callback, and hands the job to the shared job queue. onRun
 * then builds a request from the image request's source URI and optional byte range and runs it
 * through the client of a static fetcher. It reports the result to the fetch context, then
 * enqueues a completion that also receives the start time. Exceptions raised while building or
 * starting the request are passed to the callback rather than failing the job.
 */
package com.obvovik.app.net;

import android.net.Uri;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.birbit.android.jobqueue.Job;
import com.facebook.imagepipeline.producers.u1b15u1b15u1b19u1b15u1b15u1b19_2;
import com.facebook.imagepipeline.producers.u1b15u1b19u1b15u1b18u1b15u1b19_2$1;

import java.util.Objects;

import app.avatar.drawee.AnalyticsEvent;
import app.avatar.drawee.BaseFragment;
import app.avatar.drawee.FetchCompletion;
import app.avatar.drawee.FetchResult;

import range.ByteRange;

import http.ApiRequest;
import http.HttpClient;
import http.Request;
import http.ResultKt;

import app.jobqueue.AppConfig2;
import app.jobqueue.JobSlot;

import app.jobs.RequestJobFactory;

public class FrescoImageRequestJob extends Job {


    public final BaseFragment.FetchState mFetchState;
    public final u1b15u1b15u1b19u1b15u1b15u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 mCallback;

    public FrescoImageRequestJob(JobSlot jobSlot, BaseFragment.FetchState fetchState,
            u1b15u1b15u1b19u1b15u1b15u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 callback) {
        super(jobSlot);
        this.mFetchState = fetchState;
        this.mCallback = callback;
    }

    public static void create(BaseFragment.FetchState fetchState,
            u1b15u1b15u1b19u1b15u1b15u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 callback) {
        JobSlot params = new JobSlot(10);
        // Any priority other than 2 is replaced by 1.
        if (params.priority != 2) {
            params.priority = 1;
        }

        // The slot is explicitly marked not cancelled before the job is queued.
        params.cancelled = false;
        FrescoImageRequestJob job = new FrescoImageRequestJob(
                params,
                fetchState,
                callback
        );

        // The job only runs later on the queue, so create returns before any fetching starts.
        RequestJobFactory.getInstance().addJob(job);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        try {
            BaseFragment.FetchState fetchState = mFetchState;
            u1b15u1b15u1b19u1b15u1b15u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b19_2 callback = mCallback;

            // The request source is the URI's string form.
            Uri uri = fetchState.context.getImageRequest().sourceUri;
            try {
                Request.RequestBuilder builder = new Request.RequestBuilder()
                        .setOptions(new ApiRequest(false, true, -1, -1, false, false, false, -1, -1, false, false, false, null));

                builder.setSource(uri.toString());
                builder.prepare();

                ByteRange rangeSpec = fetchState.context.getImageRequest().rangeSpec;
                // The header takes the form bytes=<from>-<to>, with each bound formatted by
                // ByteRange.valueOrEmpty; passing a null Locale to format means no locale-specific
                // formatting is applied.
                if (rangeSpec != null) {
                    builder.setHeader("Range", String.format(null, "bytes=%s-%s",
                            new Object[]{ByteRange.valueOrEmpty(rangeSpec.from), ByteRange.valueOrEmpty(rangeSpec.to)}));
                }

                BaseFragment fetcher = AnalyticsEvent.eventName;
                Request request = builder.build();
                // A missing static fetcher raises a NullPointerException here, and the inner catch
                // routes it to the callback.
                Objects.requireNonNull(fetcher);

                // elapsedRealtime is monotonic, so the start time handed to the completion is
                // unaffected by wall-clock changes.
                long start = SystemClock.elapsedRealtime();
                ResultKt resultKt = ((HttpClient) fetcher.client).execute(request);
                // The fetch context sees the execute result before the completion is enqueued on
                // that same result.
                fetchState.context.onResult(new FetchResult(fetcher, resultKt));

                FetchCompletion fetchCompletion = new FetchCompletion(fetcher, fetchState, callback, start);
                ((calls.Call) resultKt).enqueue(fetchCompletion);
            } catch (Exception e) {
                ((u1b15u1b19u1b15u1b18u1b15u1b19_2$1) callback).ᬙᬕᬘᬕᬘᬘ(e);
            }
        } catch (Exception e) {
            // Exceptions outside the inner try are logged and rethrown, so the job queue sees the
            // run fail.
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public AppConfig2 shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
