/*
 * Turns each frame signalled on a SurfaceTexture into a texture-backed TECameraFrame. It uses the
 * size, fuid, binding and callParams values held by the wrapped Subscribe, then passes the frame
 * to that object's onFrame.
 */
package cameraprovider;

import android.graphics.SurfaceTexture;

import com.ss.android.ttvecamera.TECameraFrame;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final Subscribe activity;

    public FrameAvailableListener(Subscribe subscribe) {
        this.activity = subscribe;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Frames are dropped while there is no presenter, because the presenter supplies two of
        // the frame's init arguments.
        if (activity.presenter == null) {
            return;
        }
        // The transform is written into callParams in place, so one 16-float array is reused for
        // every frame.
        surfaceTexture.getTransformMatrix(activity.callParams);
        TECameraFrame frame = new TECameraFrame(activity.previewSize.width, activity.previewSize.height, surfaceTexture.getTimestamp());
        frame.initTextureFrame(activity.fuid, activity.presenter.ᬙᬘᬕᬙᬘᬘ(), activity.callParams, activity.binding, activity.presenter.ᬘᬕᬘᬙᬘᬕ);
        activity.onFrame(frame);
    }
}
