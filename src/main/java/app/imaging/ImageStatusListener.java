package app.imaging;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfNotifier;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

public final class ImageStatusListener implements ImageOriginListener
{
    public final ImagePerfState timings;
    public final ImagePerfNotifier notifier;

    public ImageStatusListener(ImagePerfState timings, ImagePerfNotifier notifier)
    {
        this.timings = timings;
        this.notifier = notifier;
    }

    @Override
    public final void onImageLoaded(String requestId, int status, boolean mustStartImmediately, String callerContext)
    {
        // The status code is stored as the image origin and callerContext as the ultimate producer
        // name before the record is passed on.
        timings.setImageOrigin(status);
        timings.setUltimateProducerName(callerContext);
        // The record is handed over with 1 (origin available) as its status, whatever the origin.
        notifier.notifyStatusUpdated(timings, 1);
    }
}
