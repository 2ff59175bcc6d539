// Stand-in for class com.bytedance.realx.video.EglBase (EGL wrapper; the app only passes its Context around) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

public abstract class EglBase {
    public static final Object lock = new Object();

    public static final int EGL_OPENGL_ES2_BIT = 4;
    public static final int[] CONFIG_PLAIN = {
            0x3024, 8, // EGL_RED_SIZE
            0x3023, 8, // EGL_GREEN_SIZE
            0x3022, 8, // EGL_BLUE_SIZE
            0x3040, EGL_OPENGL_ES2_BIT, // EGL_RENDERABLE_TYPE
            0x3038 // EGL_NONE
    };

    /** An EGL context to share with another renderer. */
    public interface Context {
        long getNativeEglContext();
    }

    /** Told when an EGL context is about to be destroyed and when it is gone. */
    public interface EglContextChecker {
        void onContextDestroyStart();

        void onContextDestroyEnd();
    }

    /** The context other renderers can share. */
    public abstract Context getEglBaseContext();

    /** Drops the context; the object is unusable afterwards. */
    public abstract void release();
}
