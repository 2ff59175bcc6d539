/*
 * Takes each new Image from an ImageReader and wraps its size, a timestamp and the presenter's
 * facing value in a TECameraFrame with a CameraFrameBase. It hands the frame to the owning
 * ImageReaderOutput's onFrame, then closes the image.
 */
package cameraprovider;

import android.media.Image;
import android.media.ImageReader;

import com.ss.android.ttvecamera.TECameraFrame;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {

    public final ImageReaderOutput output;

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        Image acquireNextImage = imageReader.acquireNextImage();
        // acquireNextImage returns null when no image is queued, and nothing is delivered then.
        if (acquireNextImage == null) {
            return;
        }
        int width = acquireNextImage.getWidth();
        int height = acquireNextImage.getHeight();
        // The timestamp is wall-clock milliseconds times 1000, not the image's own timestamp; for
        // example, 1,700,000 ms gives 1,700,000,000.
        TECameraFrame frame = new TECameraFrame(width, height, System.currentTimeMillis() * 1000);
        Image.Plane[] planes = acquireNextImage.getPlanes();
        int rotation = output.presenter.ᬙᬘᬕᬙᬘᬘ();
        int facing = output.presenter.ᬘᬕᬘᬙᬘᬕ;
        frame.mCameraFrameBase = new TECameraFrame.CameraFrameBase(frame.mWidth, frame.mHeight, frame.mfTimestampNS, facing);
        output.onFrame(frame);
        // The readers are created with maxImages 1, so without this close a later acquireNextImage
        // would fail.
        acquireNextImage.close();
    }

    public ImageAvailableListener(ImageReaderOutput analyticsTracker) {
        output = analyticsTracker;
    }
}
