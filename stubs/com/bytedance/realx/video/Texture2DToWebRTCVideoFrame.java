// Stand-in for class com.bytedance.realx.video.Texture2DToWebRTCVideoFrame (wraps 2D textures as frames; no GL here) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

public class Texture2DToWebRTCVideoFrame {
    private boolean released;

    public synchronized boolean isReleased() {
        return released;
    }

    /** Release task: frees the converter's GL resources (none here). */
    public static void release(Texture2DToWebRTCVideoFrame converter) {
        synchronized (converter) {
            converter.released = true;
        }
    }
}
