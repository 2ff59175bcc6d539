// Stand-in for class com.bytedance.realx.video.EglRenderer (renders frames with EGL; no GL here, it keeps its setup and runs posted work) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    private volatile EglBase.Context sharedContext;
    private volatile int[] configAttributes;
    private volatile boolean released;

    public EglBase.Context getSharedContext() {
        return sharedContext;
    }

    public boolean isReleased() {
        return released;
    }

    /** Init task: keeps the context and config the renderer draws with. */
    public static void init(EglRenderer renderer, EglBase.Context sharedContext, int[] configAttributes) {
        renderer.sharedContext = sharedContext;
        renderer.configAttributes = configAttributes;
        renderer.released = false;
    }

    /** Runs work on the render thread on behalf of the renderer. */
    public static void runOnRenderThread(EglRenderer renderer, Runnable work) {
        if (!renderer.released) {
            work.run();
        }
    }

    /** Release task: drops the EGL setup, then releases the waiter. */
    public static void release(EglRenderer renderer, CountDownLatch done) {
        try {
            renderer.released = true;
            renderer.sharedContext = null;
        } finally {
            done.countDown();
        }
    }
}
