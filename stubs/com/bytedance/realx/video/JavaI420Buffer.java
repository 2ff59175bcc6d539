// Stand-in for class com.bytedance.realx.video.JavaI420Buffer (I420 buffer in Java memory) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

import java.nio.ByteBuffer;

public class JavaI420Buffer {

    private JavaI420Buffer() {
    }

    /** Release step of a wrapped buffer: its bytes are no longer read (position moved to the end). */
    public static void releaseWrapped(ByteBuffer data) {
        data.position(data.limit());
    }

    /** Frees the plane memory of a released buffer: here the buffer is only emptied (no native memory). */
    public static void freePlanes(ByteBuffer data) {
        data.clear();
        data.limit(0);
    }
}
