// Stand-in for class com.ss.bytertc.engine.video.IVideoProcessor (custom local video processing hook) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.video;

public abstract class IVideoProcessor {

    /** Returns the frame to send on; returning the input passes it through unchanged. */
    public abstract VideoFrame processVideoFrame(VideoFrame frame);

    /** Called when the engine drops the GL environment the processor ran in. */
    public void onGLEnvRelease() {
    }
}
