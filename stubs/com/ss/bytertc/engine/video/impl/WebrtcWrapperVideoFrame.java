// Stand-in for class com.ss.bytertc.engine.video.impl.WebrtcWrapperVideoFrame (wraps a frame of the realx video layer, holding one reference to it) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.video.impl;

import com.ss.bytertc.engine.video.VideoFrame;

public class WebrtcWrapperVideoFrame extends VideoFrame {
    private com.bytedance.realx.video.VideoFrame wrapped;

    public WebrtcWrapperVideoFrame(com.bytedance.realx.video.VideoFrame wrapped) {
        this.wrapped = wrapped;
        if (wrapped != null) {
            wrapped.retain();
            this.width = wrapped.getRotatedWidth();
            this.height = wrapped.getRotatedHeight();
            this.timeStampUs = wrapped.getTimestampNs() / 1000L;
        }
    }

    public synchronized com.bytedance.realx.video.VideoFrame getWrapped() {
        return wrapped;
    }

    @Override
    protected synchronized void onReleased() {
        super.onReleased();
        if (wrapped != null) {
            wrapped.release();
            wrapped = null;
        }
    }

    /** Release task posted by the SDK's threads. */
    public static void releaseFrame(WebrtcWrapperVideoFrame frame) {
        frame.release();
    }
}
