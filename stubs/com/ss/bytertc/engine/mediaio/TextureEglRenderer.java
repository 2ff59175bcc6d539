// Stand-in for class com.ss.bytertc.engine.mediaio.TextureEglRenderer (draws texture frames; no GL here, it only hands frames on) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.mediaio;

import com.bytedance.realx.video.VideoFrame;

import java.util.concurrent.CountDownLatch;

public class TextureEglRenderer {
    private volatile int framesRendered;

    public int getFramesRendered() {
        return framesRendered;
    }

    /** Render task: takes the frame, fills the waiting I420 copy with its size, and drops the frame. */
    public static void renderFrame(TextureEglRenderer renderer, VideoFrame frame, CountDownLatchI420Buffer out) {
        if (frame == null) {
            if (out != null) {
                out.fill(0, 0);
            }
            return;
        }
        if (renderer != null) {
            renderer.framesRendered++;
        }
        if (out != null) {
            out.fill(frame.getRotatedWidth(), frame.getRotatedHeight());
        }
        frame.release();
    }

    /** Runs a task on the render thread and releases its waiter. */
    public static void runTask(Runnable task, CountDownLatch done) {
        try {
            task.run();
        } finally {
            done.countDown();
        }
    }
}
