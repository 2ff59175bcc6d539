// Stand-in for class com.ss.bytertc.engine.video.VideoFrame (a video frame handed to processors; reference counted) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.video;

import android.opengl.EGLContext;

import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.ColorSpace;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class VideoFrame {
    protected VideoPixelFormat pixelFormat;
    protected int width;
    protected int height;
    protected VideoRotation rotation = VideoRotation.VIDEO_ROTATION_0;
    protected CameraId cameraId = CameraId.CAMERA_ID_FRONT;
    protected long timeStampUs;
    protected int textureID;
    protected float[] textureMatrix;
    protected EGLContext eglContext;
    protected ColorSpace colorSpace;
    protected ByteBuffer supplementaryInfo;
    protected ByteBuffer externalDataInfo;

    private final AtomicInteger refCount = new AtomicInteger(1);

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public VideoRotation getRotation() {
        return rotation;
    }

    public CameraId getCameraId() {
        return cameraId;
    }

    public long getTimeStampUs() {
        return timeStampUs;
    }

    public int getTextureID() {
        return textureID;
    }

    public float[] getTextureMatrix() {
        return textureMatrix;
    }

    public EGLContext getEGLContext() {
        return eglContext;
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public ByteBuffer getSupplementaryInfo() {
        return supplementaryInfo;
    }

    public ByteBuffer getExternalDataInfo() {
        return externalDataInfo;
    }

    /** Drops one reference; the frame frees its data when the last one goes. Extra calls do nothing. */
    public void release() {
        while (true) {
            int count = refCount.get();
            if (count <= 0) {
                return;
            }
            if (refCount.compareAndSet(count, count - 1)) {
                if (count == 1) {
                    onReleased();
                }
                return;
            }
        }
    }

    /** True once every reference has been released. */
    public boolean isReleased() {
        return refCount.get() <= 0;
    }

    /** Frees the frame's own data; subclasses holding buffers override it. */
    protected void onReleased() {
        supplementaryInfo = null;
        externalDataInfo = null;
    }

    /** Release task posted by the SDK's threads. */
    public static void releaseFrame(VideoFrame frame) {
        frame.release();
    }
}
