/*
 * Defers one of two capture callbacks, carrying an untyped target and argument that run casts to
 * the types of the chosen branch. The constructor does no checking, so a wrong pairing fails with
 * ClassCastException only when run executes.
 */
package com.bytedance.realx.video;

import android.media.projection.MediaProjection;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that calls CameraCapturer.handleCapture for action 0 and
 * ScreenAudioCaptureAndroidManager.onProjectionReady for any other action.
 */
public final class CaptureRunnable implements Runnable {

    public final Object target;
    public final Object arg1;

    /**
     * Any value other than 0, including 1, takes the screen-audio branch.
     */
    public final int action;
    @Override
    public final void run() {
        switch (action) {
            case 0:
                CameraCapturer.handleCapture((CameraCapturer) this.target, (AtomicBoolean) this.arg1);
                return;
            case 1:
            default:
                ScreenAudioCaptureAndroidManager.onProjectionReady(
                        (ScreenAudioCaptureAndroidManager) this.target, (MediaProjection) this.arg1);
                return;
        }
    }

    public CaptureRunnable(Object target, Object arg1, int action) {
        this.action = action;
        this.target = target;
        this.arg1 = arg1;
    }
}
