// Stand-in for class com.bytedance.realx.video.TextureBufferImpl (a texture frame buffer; no GL here, it counts references and runs its release callback) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.realx.video;

public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final int width;
    private final int height;
    private final int textureId;
    private final Runnable releaseCallback;
    private int refCount = 1;

    public TextureBufferImpl(int width, int height, int textureId, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.releaseCallback = releaseCallback;
    }

    public int getTextureId() {
        return textureId;
    }

    /**
     * Hand-over task run on the texture thread: takes a reference for the caller and returns the buffer
     * (there is no GL here to read the texture into an I420 copy).
     */
    public static Object invoke(TextureBufferImpl buffer) {
        buffer.retain();
        return buffer;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public synchronized void retain() {
        if (refCount > 0) {
            refCount++;
        }
    }

    @Override
    public void release() {
        boolean last;
        synchronized (this) {
            if (refCount <= 0) {
                return;
            }
            refCount--;
            last = refCount == 0;
        }
        if (last && releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
