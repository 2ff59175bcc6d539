// Stand-in for the camera settings holder of the vendor camera SDK (com.ss.android.ttvecamera), which is not served.
// Written from its user CameraZoomListener (the legacy Camera zoom bridge): only the zoom callback it calls.
package com.ss.android.ttvecamera;

public class CameraSettings {

    /** Told about a zoom change: the camera kind (1 = the legacy Camera API), the zoom value, whether zooming stopped. */
    public interface ZoomCallback {
        void onChange(int cameraType, int value, boolean stopped);
    }
}
