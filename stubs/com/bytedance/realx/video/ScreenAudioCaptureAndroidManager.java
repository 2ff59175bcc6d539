// Stand-in for class com.bytedance.realx.video.ScreenAudioCaptureAndroidManager (captures played-back audio while sharing the screen; no capture here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

public class ScreenAudioCaptureAndroidManager {
    private boolean capturing;

    public synchronized boolean isCapturing() {
        return capturing;
    }

    public synchronized void start() {
        capturing = true;
    }

    /** Stop task. */
    public static void ᬙᬕᬘᬕᬘᬘ(ScreenAudioCaptureAndroidManager manager) {
        synchronized (manager) {
            manager.capturing = false;
        }
    }
}
