// Stand-in for class com.bytedance.realx.video.EglBase14 (EGL 1.4 wrapper; no EGL calls here, it holds the shared context and config) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the callers in the tree (its decompiled realx files included): only what they use.
package com.bytedance.realx.video;

import android.opengl.EGLContext;
import android.os.Build;

public class EglBase14 extends EglBase {

    public static class Context implements EglBase.Context {
        private final EGLContext eglContext;

        public Context(EGLContext eglContext) {
            this.eglContext = eglContext;
        }

        public EGLContext getRawContext() {
            return eglContext;
        }

        @Override
        public long getNativeEglContext() {
            return eglContext == null ? 0L : eglContext.getNativeHandle();
        }
    }

    private Context context;
    private final int[] configAttributes;

    public EglBase14(Context sharedContext, int[] configAttributes) {
        this.context = sharedContext == null ? new Context(null) : sharedContext;
        this.configAttributes = configAttributes;
    }

    public static boolean isEGL14Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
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
