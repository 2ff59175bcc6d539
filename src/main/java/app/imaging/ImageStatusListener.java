package app.imaging;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;
import com.facebook.drawee.backends.pipeline.info.ImagePerfNotifier;
import com.facebook.drawee.backends.pipeline.info.ImagePerfState;

public final class ImageStatusListener implements ImageOriginListener
{
    public final ImagePerfState timings;
    public final ImagePerfNotifier binding;

    public ImageStatusListener(ImagePerfState timings, ImagePerfNotifier binding)
    {
        this.timings = timings;
        this.binding = binding;
    }

    @Override
    public final void onImageLoaded(String requestId, int status, boolean mustStartImmediately, String callerContext)
    {
        // The status code is stored as the image origin and callerContext as the ultimate producer
        // name before the record is passed on.
        timings.setImageOrigin(status);
        timings.setUltimateProducerName(callerContext);
        // The record is handed over with 1 (origin available) as its status, whatever the origin.
        binding.notifyStatusUpdated(timings, 1);
    }
}
