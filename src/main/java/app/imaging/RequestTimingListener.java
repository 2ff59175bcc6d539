package app.imaging;

import com.facebook.imagepipeline.request.ImageRequest;

import listener.RequestListenerAdapter;
import perf.SqlStatement;
import time.Clock;

/**
 * All callbacks write into one shared record, so concurrent requests overwrite each other's
 * fields.
 */
public final class RequestTimingListener extends RequestListenerAdapter
{
    public final Clock clock;
    public final SqlStatement timings;

    public RequestTimingListener(Clock nowTimingSource, SqlStatement timingRecord)
    {
        super();
        clock = nowTimingSource;
        timings = timingRecord;
    }

    @Override
    public final void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch)
    {
        // Failure, cancellation and success all stamp finishTime; only onRequestStart sets
        // startTime.
        timings.finishTime = clock.now();
        SqlStatement record = timings;
        record.request = request;
        record.requestId = requestId;
        record.isPrefetch = isPrefetch;
    }

    @Override
    public final void onRequestCancellation(String requestId)
    {
        timings.finishTime = clock.now();
        // Cancellation supplies no request or prefetch flag, so those keep values from earlier
        // callbacks.
        timings.requestId = requestId;
    }

    @Override
    public final void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch)
    {
        timings.finishTime = clock.now();
        SqlStatement record = timings;
        record.request = request;
        record.requestId = requestId;
        record.isPrefetch = isPrefetch;
    }

    @Override
    public final void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch)
    {
        // The start callback is the only one that records callerContext.
        timings.startTime = clock.now();
        SqlStatement record = timings;
        record.request = request;
        record.callerContext = callerContext;
        record.requestId = requestId;
        record.isPrefetch = isPrefetch;
    }
}
