/*
 * Video processor for the RTC engine that runs each frame's texture through a BeautyLoader and
 * returns a new texture frame carrying the input frame's metadata. The loader is created,
 * initialized and started in the constructor, and released when the engine tears down its GL
 * environment.
 */
package app.beauty2;

import android.content.Context;

import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.video.IVideoProcessor;
import com.ss.bytertc.engine.video.VideoFrame;
import com.ss.bytertc.engine.video.builder.GLTextureVideoFrameBuilder;

import com.galravan.ui.beauty.BeautyLoader;

public final class BeautyVideoProcessor extends IVideoProcessor {
    public final BeautyLoader beautyLoader;
    public boolean enabled = true;

    public BeautyVideoProcessor(Context context) {
        super();
        beautyLoader = new BeautyLoader();
        beautyLoader.initialize(context);
        beautyLoader.start();
    }

    @Override
    public void onGLEnvRelease() {
        super.onGLEnvRelease();
        if (beautyLoader != null) {
            beautyLoader.release();
        }
    }

    @Override
    public VideoFrame processVideoFrame(VideoFrame frame) {
        // Frames pass through untouched while the loader is not ready or processing is disabled.
        if (beautyLoader == null || !beautyLoader.getReady() || !enabled) {
            return frame;
        }
        // The loader receives the texture, size, whether the frame comes from the front camera and
        // the integer rotation; the int it returns is used as the output texture ID.
        int texture = beautyLoader.processTexture(frame.getTextureID(),
                frame.getWidth(),
                frame.getHeight(),
                frame.getCameraId() == CameraId.CAMERA_ID_FRONT,
                frame.getRotation().value());
        // Only the texture ID changes; size, matrix, rotation, color space, extra info and
        // timestamp are copied from the input frame.
        return new GLTextureVideoFrameBuilder(VideoPixelFormat.kVideoPixelFormatTexture2D)
                .setEGLContext(frame.getEGLContext()) // egl context
                .setTextureID(texture) // 纹理 ID
                .setWidth(frame.getWidth()) // 视频帧宽度
                .setHeight(frame.getHeight()) // 视频帧高度
                .setTextureMatrix(frame.getTextureMatrix()) // 纹理坐标转换矩阵
                .setRotation(frame.getRotation()) // 视频旋转角度
                .setColorSpace(frame.getColorSpace()) // 视频颜色空间格式
                .setSupplementaryInfo(frame.getSupplementaryInfo()) // 附加信息
                .setExternalDataInfo(frame.getExternalDataInfo()) // 自定义数据
                .setTimeStampUs(frame.getTimeStampUs())
                .build();
    }
}
