// Stand-in for class com.ss.bytertc.engine.engineimpl.RTCEngineImpl (the SDK's older engine object). The app only posts its internal tasks; they keep its network state and release it of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.engineimpl;

import com.ss.bytertc.engine.video.VideoFrame;

import java.util.concurrent.CountDownLatch;

public final class RTCEngineImpl {
    private int networkType;
    private String networkName;
    private boolean released;

    public synchronized int getNetworkType() {
        return networkType;
    }

    public synchronized boolean isReleased() {
        return released;
    }

    private synchronized void release() {
        released = true;
    }

    /** Network change task posted by NetworkConnectChangeReceiver. */
    public static void onNetworkChanged(RTCEngineImpl engine, int type, String name) {
        synchronized (engine) {
            engine.networkType = type;
            engine.networkName = name;
        }
    }

    /** Release task. */
    public static void release(RTCEngineImpl engine) {
        engine.release();
    }

    /** Destroy task; the same as release here, there is nothing native to free. */
    public static void destroy(RTCEngineImpl engine) {
        engine.release();
    }

    /** Frame release task of the video thread. */
    public static void releaseFrame(VideoFrame frame, CountDownLatch done) {
        try {
            frame.release();
        } finally {
            done.countDown();
        }
    }
}
