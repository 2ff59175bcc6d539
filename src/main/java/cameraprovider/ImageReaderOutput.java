/*
 * Builds camera output targets backed by viewBinding ImageReaders, with a Surface over the
 * source's SurfaceTexture in front when there is one. selectOutputSize picks a pixel format the
 * device supports and passes its sizes to setupOutputs. setupOutputs chooses previewSize, creates
 * the readers and fills callParams. Each reader reports images through ImageAvailableListener back
 * to onFrame, and release closes the readers and the texture Surface.
 */
package cameraprovider;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;

public final class ImageReaderOutput extends AnalyticsEvent {
    public ImageReader[] conversationModel;
    public SurfaceTexture giftQueue;
    public Surface[] callParams;

    public ImageReaderOutput(cameraprovider.CameraSource.SurfaceSource surfaceSource, com.ss.android.ttvecamera.TECameraBase camera) {
        super(surfaceSource, camera);
        giftQueue = surfaceSource.presenter;
        conversationModel = new ImageReader[viewBinding];
        // With a texture, slot 0 is its Surface and the readers follow. For example, viewBinding 2
        // gives [texture, reader0, reader1]; without a texture it gives [reader0, reader1].
        callParams = new Surface[(giftQueue != null) ? viewBinding + 1 : viewBinding];
        if (giftQueue != null) {
            callParams[0] = new Surface(giftQueue);
        }
    }

    @Override
    public void release() {
        super.release();
        if (conversationModel != null) {
            for (ImageReader imageReader : conversationModel) {
                if (imageReader != null) {
                    imageReader.close();
                }
            }
            // Nulling the array makes a second release skip this loop.
            conversationModel = null;
        }
        // Slot 0 is released only when it is the texture Surface; otherwise it belongs to a reader
        // closed above.
        if (!(giftQueue == null || callParams == null || callParams[0] == null)) {
            callParams[0].release();
        }
    }

    @Override
    public int selectOutputSize(@NonNull StreamConfigurationMap streamConfigurationMap, TEFrameSizei teFrameSizei) {
        int[] outputFormats = streamConfigurationMap.getOutputFormats();
        // binding holds the requested pixel format, which is mapped to an ImageFormat constant and
        // looked for among the device's output formats.
        int targetFormat = TECameraFrame.pixelFormat2ImageFormat(binding);
        int outputFormat = 0;
        int length = outputFormats.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (outputFormats[i] == targetFormat) {
                outputFormat = outputFormats[i];
                break;
            } else {
                i++;
            }
        }
        // Requested format not supported: fall back to YUV_420_888
        if (outputFormat == 0) {
            // binding is changed as well, because setupOutputs derives the reader format from
            // binding again.
            outputFormat = 35;
            binding = TECameraFrame.ETEPixelFormat.PIXEL_FORMAT_YUV420;
        }
        setupOutputs(AnalyticsEvent.toSizeList(streamConfigurationMap.getOutputSizes(outputFormat)), teFrameSizei);
        return 0;
    }

    @Override
    public void setupOutputs(List list, TEFrameSizei teFrameSizei) {
        // With no candidate sizes, the existing previewSize is kept.
        if (list != null && list.size() > 0) {
            previewSize = com.ss.android.ttvecamera.TECameraUtils.calcPreviewSize(list, previewSize);
        }
        if (giftQueue != null) {
            giftQueue.setDefaultBufferSize(previewSize.width, previewSize.height);
        }
        for (int i = 0; i < viewBinding; i++) {
            // Each reader holds one image at most, so every image must be closed before the next
            // one can be acquired.
            conversationModel[i] = ImageReader.newInstance(previewSize.width, previewSize.height, TECameraFrame.pixelFormat2ImageFormat(binding), 1);
            // Reader callbacks run on the presenter's ᬕᬘᬙᬘᬘ handler.
            conversationModel[i].setOnImageAvailableListener(new ImageAvailableListener(this), presenter.ᬕᬘᬙᬘᬘ);
            if (giftQueue != null) {
                // The index is shifted by one so that slot 0 stays free for the texture Surface.
                callParams[i + 1] = conversationModel[i].getSurface();
            } else {
                callParams[i] = conversationModel[i].getSurface();
            }
        }
    }

    @Override
    public int getSurfaceCount() {
        // This is the texture Surface, if any, plus one per reader, as sized in the constructor.
        return callParams.length;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return giftQueue;
    }

    @Override
    public Surface getSurface() {
        return callParams != null ? callParams[0] : null;
    }

    @Override
    public Surface[] getSurfaces() {
        return callParams;
    }
}
