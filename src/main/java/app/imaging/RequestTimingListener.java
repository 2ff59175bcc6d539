/*
 * Records timing and request details for one image request into a shared ImagePerfState, stamping
 * the start time when the pipeline reports the request starting and the end time on success,
 * failure or cancellation. Each callback reads the monotonic clock first, then copies the request,
 * request id and prefetch flag into the same record, so the record holds whatever the latest
 * callback wrote.
 */
package app.imaging;

import com.facebook.imagepipeline.request.ImageRequest;

import com.facebook.common.time.MonotonicClock;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;
import com.facebook.imagepipeline.listener.BaseRequestListener;

public final class RequestTimingListener extends BaseRequestListener
{
    public final MonotonicClock clock;
    public final ImagePerfState timings;

    public RequestTimingListener(MonotonicClock nowTimingSource, ImagePerfState timingRecord)
    {
        super();
        clock = nowTimingSource;
        timings = timingRecord;
    }

    @Override
    public final void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch)
    {
        timings.setImageRequestEndTimeMs(clock.now());
        ImagePerfState record = timings;
        record.setImageRequest(request);
        record.setRequestId(requestId);
        record.setPrefetch(isPrefetch);
    }

    @Override
    public final void onRequestCancellation(String requestId)
    {
        // Cancellation passes only the request id, so the request, caller context and prefetch
        // flag keep the values from earlier callbacks.
        timings.setImageRequestEndTimeMs(clock.now());
        timings.setRequestId(requestId);
    }

    @Override
    public final void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch)
    {
        timings.setImageRequestEndTimeMs(clock.now());
        ImagePerfState record = timings;
        record.setImageRequest(request);
        record.setRequestId(requestId);
        record.setPrefetch(isPrefetch);
    }

    @Override
    public final void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch)
    {
        timings.setImageRequestStartTimeMs(clock.now());
        ImagePerfState record = timings;
        record.setImageRequest(request);
        // Only the start callback receives the caller context, so this is the one place it is set.
        record.setCallerContext(callerContext);
        record.setRequestId(requestId);
        record.setPrefetch(isPrefetch);
    }
}
