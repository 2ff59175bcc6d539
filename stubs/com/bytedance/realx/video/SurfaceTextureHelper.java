// Stand-in for class com.bytedance.realx.video.SurfaceTextureHelper (feeds camera textures to the engine; no camera here, it keeps its own state) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

public class SurfaceTextureHelper {
    private boolean disposed;
    private boolean textureInUse;
    private boolean yuvPending;

    public synchronized boolean isDisposed() {
        return disposed;
    }

    public synchronized boolean isTextureInUse() {
        return textureInUse;
    }

    /** Dispose task. */
    public static void release(SurfaceTextureHelper helper) {
        synchronized (helper) {
            helper.disposed = true;
            helper.textureInUse = false;
            helper.yuvPending = false;
        }
    }

    /** The texture-to-YUV step of textureToYUV; the copy is done. */
    public static void textureToYUV$lambda$2(SurfaceTextureHelper helper) {
        synchronized (helper) {
            helper.yuvPending = false;
        }
    }

    /** Texture returned by its consumer: the next frame may be taken. */
    public static void returnTextureFrame(SurfaceTextureHelper helper) {
        synchronized (helper) {
            helper.textureInUse = false;
        }
    }

    /** Stop-listening task; the helper takes no more frames. */
    public static void stopListening(SurfaceTextureHelper helper) {
        synchronized (helper) {
            helper.textureInUse = false;
            helper.yuvPending = false;
        }
    }
}
