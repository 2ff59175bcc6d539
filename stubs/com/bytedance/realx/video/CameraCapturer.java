// Stand-in for class com.bytedance.realx.video.CameraCapturer (drives a camera session; no camera here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.video;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraCapturer {
    private boolean capturing;

    public synchronized boolean isCapturing() {
        return capturing;
    }

    /** Capture-thread task: starts capturing if the flag still asks for it, and clears the flag. */
    public static void handleCapture(CameraCapturer capturer, AtomicBoolean pending) {
        boolean start = pending.getAndSet(false);
        synchronized (capturer) {
            capturer.capturing = start;
        }
    }
}
