// Stand-in for class com.ss.bytertc.engine.video.builder.GLTextureVideoFrameBuilder (builds a texture video frame) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.video.builder;

import android.opengl.EGLContext;

import com.ss.bytertc.engine.data.ColorSpace;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;
import com.ss.bytertc.engine.video.VideoFrame;

import java.nio.ByteBuffer;

public class GLTextureVideoFrameBuilder {
    private final TextureFrame frame = new TextureFrame();

    public GLTextureVideoFrameBuilder(VideoPixelFormat pixelFormat) {
        frame.setPixelFormat(pixelFormat);
    }

    public GLTextureVideoFrameBuilder setEGLContext(EGLContext eglContext) {
        frame.setEglContext(eglContext);
        return this;
    }

    public GLTextureVideoFrameBuilder setTextureID(int textureID) {
        frame.setTextureID(textureID);
        return this;
    }

    public GLTextureVideoFrameBuilder setWidth(int width) {
        frame.setWidth(width);
        return this;
    }

    public GLTextureVideoFrameBuilder setHeight(int height) {
        frame.setHeight(height);
        return this;
    }

    public GLTextureVideoFrameBuilder setTextureMatrix(float[] textureMatrix) {
        frame.setTextureMatrix(textureMatrix);
        return this;
    }

    public GLTextureVideoFrameBuilder setRotation(VideoRotation rotation) {
        frame.setRotation(rotation);
        return this;
    }

    public GLTextureVideoFrameBuilder setColorSpace(ColorSpace colorSpace) {
        frame.setColorSpace(colorSpace);
        return this;
    }

    public GLTextureVideoFrameBuilder setSupplementaryInfo(ByteBuffer supplementaryInfo) {
        frame.setSupplementaryInfo(supplementaryInfo);
        return this;
    }

    public GLTextureVideoFrameBuilder setExternalDataInfo(ByteBuffer externalDataInfo) {
        frame.setExternalDataInfo(externalDataInfo);
        return this;
    }

    public GLTextureVideoFrameBuilder setTimeStampUs(long timeStampUs) {
        frame.setTimeStampUs(timeStampUs);
        return this;
    }

    public VideoFrame build() {
        return frame;
    }

    /** The frame the builder fills in. */
    private static final class TextureFrame extends VideoFrame {
        void setPixelFormat(VideoPixelFormat value) { pixelFormat = value; }
        void setEglContext(EGLContext value) { eglContext = value; }
        void setTextureID(int value) { textureID = value; }
        void setWidth(int value) { width = value; }
        void setHeight(int value) { height = value; }
        void setTextureMatrix(float[] value) { textureMatrix = value; }
        void setRotation(VideoRotation value) { rotation = value; }
        void setColorSpace(ColorSpace value) { colorSpace = value; }
        void setSupplementaryInfo(ByteBuffer value) { supplementaryInfo = value; }
        void setExternalDataInfo(ByteBuffer value) { externalDataInfo = value; }
        void setTimeStampUs(long value) { timeStampUs = value; }
    }
}
