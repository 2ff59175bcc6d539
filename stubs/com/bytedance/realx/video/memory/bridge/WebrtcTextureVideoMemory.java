// Stand-in for class com.bytedance.realx.video.memory.bridge.WebrtcTextureVideoMemory (frame memory over a realx texture buffer) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video.memory.bridge;

import com.bytedance.realx.video.VideoFrame;
import com.bytedance.realx.video.memory.RXVideoMemory;

public class WebrtcTextureVideoMemory extends RXVideoMemory {
    private VideoFrame.TextureBuffer buffer;

    public WebrtcTextureVideoMemory(VideoFrame.TextureBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            buffer.retain();
        }
    }

    @Override
    protected void onFree() {
        VideoFrame.TextureBuffer b;
        synchronized (this) {
            b = buffer;
            buffer = null;
        }
        if (b != null) {
            b.release();
        }
    }

    /** Release task posted by the SDK's threads. */
    public static void releaseMemory(WebrtcTextureVideoMemory memory) {
        memory.release();
    }
}
