/*
 * Exposes one camera output Surface over the source's SurfaceTexture and turns each frame drawn
 * into it into a texture-backed TECameraFrame passed to onFrame. selectOutputSize gathers the
 * SurfaceTexture output sizes for setupOutputs. setupOutputs picks previewSize through the adapter
 * or TECameraUtils, sizes the texture buffer and installs the frame listener. Frames therefore
 * arrive only after setupOutputs has run.
 */
package cameraprovider;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.ss.android.ttvecamera.TECameraFrame;
import com.ss.android.ttvecamera.ExactPreviewSizeCallBack;
import com.ss.android.ttvecamera.TEFrameSizei;

import java.util.List;
import java.util.Objects;

public final class SurfaceTextureProvider extends AnalyticsEvent {
    public int fuid;
    public SurfaceTexture giftQueue;
    public Surface conversationModel;

    /**
     * Scratch 4x4 transform matrix of 16 floats, overwritten on every frame.
     */
    public float[] callParams;
    /**
     * Does the same as FrameAvailableListener, but reads this object's fields directly.
     */
    public SurfaceTexture.OnFrameAvailableListener from = new SurfaceTexture.OnFrameAvailableListener() {
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            if (presenter == null) {
                return;
            }
            surfaceTexture.getTransformMatrix(callParams);
            TECameraFrame frame = new TECameraFrame(previewSize.width, previewSize.height, surfaceTexture.getTimestamp());
            frame.initTextureFrame(fuid, presenter.ᬙᬘᬕᬙᬘᬘ(), callParams, binding, presenter.ᬘᬕᬘᬙᬘᬕ);
            onFrame(frame);
        }
    };

    public SurfaceTextureProvider(cameraprovider.CameraSource.SurfaceSource surfaceSource, com.ss.android.ttvecamera.TECameraBase camera) {
        super(surfaceSource, camera);
        callParams = new float[16];
        giftQueue = surfaceSource.presenter;
        fuid = surfaceSource.activity;
        // giftQueue is later used with no null check, so surfaceSource.presenter must be non-null.
        conversationModel = new Surface(giftQueue);
    }

    private void initOnFrameAvailableListener(@NonNull SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        // Frame callbacks are delivered on the presenter's ᬕᬘᬙᬘᬘ handler.
        giftQueue.setOnFrameAvailableListener(onFrameAvailableListener, presenter.ᬕᬘᬙᬘᬘ);
    }

    @Override
    public void release() {
        super.release();
        if (conversationModel != null) {
            conversationModel.release();
            // Nulling the field makes a second release skip this.
            conversationModel = null;
        }
    }

    @Override
    public int selectOutputSize(@NonNull StreamConfigurationMap streamConfigurationMap, TEFrameSizei teFrameSizei) {
        android.util.Size[] outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
        // Throws NullPointerException before any setup when that presenter field is null.
        Objects.requireNonNull(presenter.ᬙᬕᬘᬕᬘᬙ);
        setupOutputs(AnalyticsEvent.toSizeList(outputSizes), teFrameSizei);
        return 0;
    }

    @Override
    public void setupOutputs(List list, TEFrameSizei teFrameSizei) {
        if (list != null && list.size() > 0) {
            com.ss.android.ttvecamera.TECameraBase.PreviewSizeCallBack listener = adapter;
            if (listener != null) {
                // adapter must be an ExactPreviewSizeCallBack for this cast to succeed; a null
                // answer falls back to calcPreviewSize.
                TEFrameSizei selectedSize = ((ExactPreviewSizeCallBack) listener).getPreviewSize(list);
                if (selectedSize != null) {
                    previewSize = selectedSize;
                } else {
                    previewSize = com.ss.android.ttvecamera.TECameraUtils.calcPreviewSize(list, previewSize);
                }
            } else {
                previewSize = com.ss.android.ttvecamera.TECameraUtils.calcPreviewSize(list, previewSize);
            }
        }
        // This runs even with an empty list, applying the previous previewSize.
        giftQueue.setDefaultBufferSize(previewSize.width, previewSize.height);
        // The listener is installed last, so frames read the final previewSize.
        initOnFrameAvailableListener(from);
    }

    @Override
    public int getSurfaceCount() {
        return 1;
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return giftQueue;
    }

    @Override
    public Surface getSurface() {
        return conversationModel;
    }
}
