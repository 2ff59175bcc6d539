// Stand-in for class com.ss.android.ttvecamera.TECameraFrame (one camera frame: size mWidth x mHeight, time mfTimestampNS, data mCameraFrameBase) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import android.graphics.ImageFormat;

public class TECameraFrame {

    public enum ETEPixelFormat {
        PIXEL_FORMAT_YUV420
    }

    /** The data of a frame read from an image reader: its size, time and the camera facing. */
    public static class CameraFrameBase {
        public final int width;
        public final int height;
        public final long timestamp;
        public final int facing;

        public CameraFrameBase(int width, int height, long timestamp, int facing) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.facing = facing;
        }
    }

    /** Width. */
    public int mWidth;
    /** Height. */
    public int mHeight;
    /** Timestamp. */
    public long mfTimestampNS;
    /** Image data, when the frame came from an image reader. */
    public CameraFrameBase mCameraFrameBase;

    public int textureId;
    public int rotation;
    public float[] textureMatrix;
    public ETEPixelFormat pixelFormat;
    public int facing;

    public TECameraFrame(int width, int height, long timestamp) {
        this.mWidth = width;
        this.mHeight = height;
        this.mfTimestampNS = timestamp;
    }

    /** Fills in a texture frame: texture id, rotation, texture matrix, pixel format and facing. */
    public void initTextureFrame(int textureId, int rotation, float[] textureMatrix, ETEPixelFormat pixelFormat, int facing) {
        this.textureId = textureId;
        this.rotation = rotation;
        this.textureMatrix = textureMatrix;
        this.pixelFormat = pixelFormat;
        this.facing = facing;
    }

    /** The android.graphics.ImageFormat an image reader needs for the pixel format. */
    public static int pixelFormat2ImageFormat(ETEPixelFormat format) {
        if (format == ETEPixelFormat.PIXEL_FORMAT_YUV420) {
            return ImageFormat.YUV_420_888;
        }
        return ImageFormat.UNKNOWN;
    }
}
