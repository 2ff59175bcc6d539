// Stand-in for class com.bytedance.realx.video.ScreenAudioCaptureAndroidManager (captures played-back audio while sharing the screen; no capture here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

import android.media.projection.MediaProjection;

public class ScreenAudioCaptureAndroidManager {
    private boolean capturing;
    private MediaProjection projection;

    public synchronized MediaProjection getProjection() {
        return projection;
    }

    /** Projection granted: capture starts with it (nothing is recorded here). */
    public static void onProjectionReady(ScreenAudioCaptureAndroidManager manager, MediaProjection projection) {
        synchronized (manager) {
            manager.projection = projection;
            manager.capturing = projection != null;
        }
    }

    public synchronized boolean isCapturing() {
        return capturing;
    }

    public synchronized void start() {
        capturing = true;
    }

    /** Stop task. */
    public static void stop(ScreenAudioCaptureAndroidManager manager) {
        synchronized (manager) {
            manager.capturing = false;
            manager.projection = null;
        }
    }
}
