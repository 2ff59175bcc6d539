// Stand-in for class com.ss.bytertc.engine.video.impl.NativeBufferVideoFrame (a frame over a byte buffer) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.video.impl;

import com.ss.bytertc.engine.video.VideoFrame;

import java.nio.ByteBuffer;

public class NativeBufferVideoFrame extends VideoFrame {
    private ByteBuffer buffer;

    public NativeBufferVideoFrame(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public synchronized ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    protected synchronized void onReleased() {
        super.onReleased();
        buffer = null;
    }

    /** Release task posted by the SDK's threads. */
    public static void releaseFrame(NativeBufferVideoFrame frame) {
        if (frame != null) {
            frame.release();
        }
    }
}
