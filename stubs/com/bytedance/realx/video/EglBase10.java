// Stand-in for class com.bytedance.realx.video.EglBase10 (EGL 1.0 wrapper; no EGL calls here, it holds the shared context and config) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.video;

public class EglBase10 extends EglBase {

    public static class Context implements EglBase.Context {
        private final javax.microedition.khronos.egl.EGLContext eglContext;

        public Context(javax.microedition.khronos.egl.EGLContext eglContext) {
            this.eglContext = eglContext;
        }

        public javax.microedition.khronos.egl.EGLContext getRawContext() {
            return eglContext;
        }

        @Override
        public long getNativeEglContext() {
            return 0L;
        }
    }

    private Context context;
    private final int[] configAttributes;

    public EglBase10(Context sharedContext, int[] configAttributes) {
        this.context = sharedContext == null ? new Context(null) : sharedContext;
        this.configAttributes = configAttributes;
    }

    @Override
    public synchronized EglBase.Context getEglBaseContext() {
        return context;
    }

    @Override
    public synchronized void release() {
        context = null;
    }
}
