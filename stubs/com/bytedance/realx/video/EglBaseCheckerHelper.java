// Stand-in for class com.bytedance.realx.video.EglBaseCheckerHelper (passes EGL context destruction to the registered checker) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.video;

public final class EglBaseCheckerHelper {
    private static volatile EglBase.EglContextChecker checker;

    private EglBaseCheckerHelper() {
    }

    public static void setEglContextChecker(EglBase.EglContextChecker eglContextChecker) {
        checker = eglContextChecker;
    }

    public static void EglContextDestoryStart() {
        EglBase.EglContextChecker c = checker;
        if (c != null) {
            c.onContextDestroyStart();
        }
    }

    public static void EglContextDestoryEnd() {
        EglBase.EglContextChecker c = checker;
        if (c != null) {
            c.onContextDestroyEnd();
        }
    }
}
