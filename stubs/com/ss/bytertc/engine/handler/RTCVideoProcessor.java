// Stand-in for class com.ss.bytertc.engine.handler.RTCVideoProcessor (the engine's wrapper around a registered IVideoProcessor) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoFrame;
import com.ss.bytertc.engine.video.impl.WebrtcWrapperVideoFrame;

public class RTCVideoProcessor {
    private final IVideoProcessor processor;
    private volatile VideoFrame lastOutput;

    public RTCVideoProcessor(IVideoProcessor processor) {
        this.processor = processor;
    }

    public IVideoProcessor getProcessor() {
        return processor;
    }

    /** Runs the registered processor on one frame; without a processor the frame goes on unchanged. */
    public VideoFrame process(VideoFrame frame) {
        VideoFrame out = processor == null ? frame : processor.processVideoFrame(frame);
        if (out == null) {
            out = frame;
        }
        lastOutput = out;
        return out;
    }

    /** The frame the last process call produced. */
    public VideoFrame getLastOutput() {
        return lastOutput;
    }

    /** Tells the processor that its GL environment is gone. */
    public void releaseGLEnv() {
        lastOutput = null;
        if (processor != null) {
            processor.onGLEnvRelease();
        }
    }

    /**
     * Frame task posted by the SDK's video thread: the realx frame is wrapped, run through the processor and
     * the wrapper dropped again (the caller keeps its own reference to the realx frame).
     */
    public static void processFrame(RTCVideoProcessor processor, com.bytedance.realx.video.VideoFrame frame) {
        if (processor == null || frame == null) {
            return;
        }
        WebrtcWrapperVideoFrame wrapped = new WebrtcWrapperVideoFrame(frame);
        VideoFrame out = processor.process(wrapped);
        if (out != wrapped) {
            out.release();
        }
        wrapped.release();
    }

    /** GL release task posted by the SDK's video thread. */
    public static void releaseGLEnv(RTCVideoProcessor processor) {
        processor.releaseGLEnv();
    }
}
