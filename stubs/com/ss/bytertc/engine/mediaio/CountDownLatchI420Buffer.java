// Stand-in for class com.ss.bytertc.engine.mediaio.CountDownLatchI420Buffer (an I420 copy of a frame that a waiter blocks on) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.mediaio;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountDownLatchI420Buffer {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile int width;
    private volatile int height;

    /** Called by the renderer once the frame has been copied. */
    public void fill(int width, int height) {
        this.width = width;
        this.height = height;
        latch.countDown();
    }

    public boolean await(long timeoutMs) throws InterruptedException {
        return latch.await(timeoutMs, TimeUnit.MILLISECONDS);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
