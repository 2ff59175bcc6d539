// Stand-in for class com.bytedance.realx.video.memory.RXVideoMemory (a block of frame memory; reference counted) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video.memory;

public class RXVideoMemory {
    private int refCount = 1;

    public synchronized boolean isReleased() {
        return refCount <= 0;
    }

    public synchronized void retain() {
        if (refCount > 0) {
            refCount++;
        }
    }

    /** Drops one reference; the memory is freed with the last. */
    public void release() {
        boolean last;
        synchronized (this) {
            if (refCount <= 0) {
                return;
            }
            refCount--;
            last = refCount == 0;
        }
        if (last) {
            onFree();
        }
    }

    protected void onFree() {
    }

    /** Release task posted by the SDK's threads (null: nothing). */
    public static void releaseMemory(RXVideoMemory memory) {
        if (memory != null) {
            memory.release();
        }
    }
}
