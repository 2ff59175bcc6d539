/*
 * Adapts the legacy Camera zoom-change callback to CameraSettings.ZoomCallback, forwarding each
 * zoom value and stop flag with a fixed first argument of 1.
 */
package com.ss.android.ttvecamera;

import android.hardware.Camera;

public final class CameraZoomListener implements android.hardware.Camera.OnZoomChangeListener {
    public final CameraSettings.ZoomCallback zoomCallback;

    @Override
    public final void onZoomChange(int value, boolean stopped, Camera camera) {
        // With no callback, zoom events are dropped.
        if (zoomCallback != null) {
            zoomCallback.onChange(1, value, stopped);
        }
    }

    public CameraZoomListener(CameraSettings.ZoomCallback zoomCallback) {
        this.zoomCallback = zoomCallback;
    }

}
