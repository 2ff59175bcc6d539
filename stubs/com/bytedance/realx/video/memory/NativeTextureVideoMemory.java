// Stand-in for class com.bytedance.realx.video.memory.NativeTextureVideoMemory (frame memory held as a texture) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video.memory;

public class NativeTextureVideoMemory extends RXVideoMemory {

    /** Release task posted by the SDK's threads. */
    public static void releaseMemory(NativeTextureVideoMemory memory) {
        memory.release();
    }
}
