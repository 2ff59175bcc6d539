// Stand-in for class com.ss.bytertc.engine.ui.VideoFrameRender (draws YUV frames; no GL here, it keeps the last planes it was given) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.ui;

import com.bytedance.realx.video.EglBase;

import java.nio.ByteBuffer;

public class VideoFrameRender {
    private static volatile ByteBuffer[] lastPlanes;

    private volatile EglBase.Context sharedContext;

    public EglBase.Context getSharedContext() {
        return sharedContext;
    }

    /** Render task with the Y, U and V planes of one frame. */
    public static void renderFrame(ByteBuffer y, ByteBuffer u, ByteBuffer v) {
        lastPlanes = new ByteBuffer[] {y, u, v};
    }

    /** Clear task: drops the planes kept from the last frame. */
    public static void clearLastFrame() {
        lastPlanes = null;
    }

    /** Init task: the renderer shares this EGL context. */
    public static void init(VideoFrameRender render, EglBase.Context context) {
        render.sharedContext = context;
    }
}
