/*
 * Turns a camera OES texture into the texture that is returned for display, in four steps. It
 * draws an upright 2D copy, reads a half-size RGBA copy into a reused byte buffer, and optionally
 * runs the beauty pass on those pixels. It then draws the result back with the orientation undone.
 * All per-frame state sits on the render object: lazily created program caches, three matrices,
 * the pixel buffer with its recorded size, and the last rendering thread id. If ᬘᬕᬘᬙᬘᬙ is false or
 * the render object is null, the input id comes back unchanged.
 */
package app.beauty.render

import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Log
import android.util.Size
import com.cm.beauty.feature.g
import com.galravan.beauty.opengl.Enums
import com.galravan.ui.beauty.BeautyLoader
import config.RenderOptions
import detection.DetectionFilter
import face.FaceResult
import frame.RenderFrameParams
import java.nio.Buffer
import java.nio.ByteBuffer
import texture.MatrixUtils
import texture.TextureProgramCache

/**
 * 将相机的 OES 纹理经过美颜渲染，返回输出纹理
 */
public class FrameRenderer : BeautyLoader() {

    fun renderFrame(textureId: Int, width: Int, height: Int, flipped: Boolean, facePointsRotation: Int): Int {
        var outputTextureId = textureId
        if (ᬘᬕᬘᬙᬘᬙ) {
            val render = ᬙᬕᬘᬕᬘᬘ.ᬙᬕᬘᬕᬘᬙ
            if (render != null) {
                if (render.ᬙᬕᬘᬕᬘᬘ == null) {
                    render.ᬙᬕᬘᬕᬘᬘ = TextureProgramCache()
                }
                var rotationSize = Size(width, height)
                // Both 90 and 270 leave 90 here (270 % 180 = 90), so either one swaps the sides,
                // while 0 and 180 keep them.
                val quarterTurn = facePointsRotation % 180
                if (quarterTurn == 90) {
                    // For example, a 1280x720 frame with rotation 90 becomes a 720x1280 upright
                    // target.
                    rotationSize = Size(rotationSize.height, rotationSize.width)
                }

                //
                // Step 1: OES纹理转换为普通的2D纹理 纹理
                //
                Matrix.setIdentityM(render.ᬕᬘᬙᬘᬘ, 0)
                val rotation = facePointsRotation.toFloat()
                val inverseRotation = -rotation
                // This counter-rotates by the face-point angle so the drawn texture fits the
                // swapped size; step 4 uses the same angle to reverse this.
                MatrixUtils.rotate(render.ᬕᬘᬙᬘᬘ, inverseRotation)
                MatrixUtils.flip(render.ᬕᬘᬙᬘᬘ, flipped)
                // The !! throws if programFor yields null; the cache itself was created just above
                // if it was missing.
                outputTextureId = render.ᬙᬕᬘᬕᬘᬘ?.programFor(Enums.TextureFormat.Texture_OES)!!
                        .draw(outputTextureId, rotationSize.width, rotationSize.height, render.ᬕᬘᬙᬘᬘ)
                // A negative id skips steps 2 to 4, and that negative value is what gets returned.
                if (outputTextureId >= 0) {
                    //
                    // Step 2: 缩小为一半尺寸的2D纹理，并读出 RGBA 像素
                    //
                    if (render.ᬙᬕᬘᬕᬘᬕ == null) {
                        // This is a separate cache from the one used in steps 1 and 4.
                        render.ᬙᬕᬘᬕᬘᬕ = TextureProgramCache()
                    }
                    Matrix.setIdentityM(render.ᬕᬘᬙᬘᬙ, 0)
                    MatrixUtils.flip(render.ᬕᬘᬙᬘᬙ, false)
                    val halfTextureId = render.ᬙᬕᬘᬕᬘᬕ?.programFor(Enums.TextureFormat.Texture2D)
                            ?.draw(outputTextureId, rotationSize.width / 2, rotationSize.height / 2, render.ᬕᬘᬙᬘᬙ)
                    // The buffer holds width*height bytes of the full size, which equals RGBA at
                    // half size when both sides are even: 720x1280 gives 921600 bytes, and
                    // 360x640x4 is also 921600. It is reallocated only when the pixel count
                    // changes.
                    if (render.ᬘᬕᬘᬙᬘᬕ == null || render.ᬘᬕᬘᬙᬘᬙ != rotationSize.height * rotationSize.width) {
                        render.ᬘᬕᬘᬙᬘᬕ = ByteBuffer.allocate(rotationSize.height * rotationSize.width)
                        render.ᬘᬕᬘᬙᬘᬙ = rotationSize.height * rotationSize.width
                    }
                    val tmpTextureId2 = halfTextureId!!
                    val halfWidth = rotationSize.width / 2
                    val halfHeight = rotationSize.height / 2
                    val buffer = render.ᬘᬕᬘᬙᬘᬕ
                    // The readback is skipped when the half draw returns -1 or a half side is 0,
                    // for example when the width is 1.
                    if (tmpTextureId2 != -1 && halfWidth * halfHeight != 0) {
                        (buffer as Buffer).position(0)
                        val framebuffers = IntArray(1)
                        // A temporary framebuffer is created for each frame and attached to the
                        // half texture so glReadPixels can read it; the bindings are reset to 0
                        // and it is deleted afterwards.
                        GLES20.glGenFramebuffers(1, framebuffers, 0)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tmpTextureId2)
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0])
                        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                                GLES20.GL_TEXTURE_2D, tmpTextureId2, 0)
                        GLES20.glReadPixels(0, 0, halfWidth, halfHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
                        GLES20.glDeleteFramebuffers(1, framebuffers, 0)
                    }

                    //
                    // step 3: 处理美颜
                    //
                    val options = RenderOptions()
                    // The heap buffer's backing array is passed as is, carrying half-size pixels
                    // alongside the full size.
                    val rgbBytes = render.ᬘᬕᬘᬙᬘᬕ!!.array()
                    val renderFrameParams = RenderFrameParams(options, rgbBytes, rotationSize.width / 2,
                            rotationSize.height / 2, rotationSize.width, rotationSize.height)
                    var beautyTextureId = outputTextureId
                    // When this condition is false, the beauty pass is skipped and the upright
                    // texture from step 1 is passed on.
                    if (g.ᬕᬘᬙᬘᬘ.ᬙᬕᬘᬕᬘᬙ().ᬙᬕᬘᬕᬘᬙ()) {
                        val lastThreadId = render.ᬕᬘᬙᬙᬘ
                        // A value of 0 means no earlier frame has been rendered; a different
                        // thread is only logged, and rendering goes on.
                        if (lastThreadId != 0L && lastThreadId != Thread.currentThread().id) {
                            Log.e("beauty-render",
                                    "\u548c\u4e0a\u4e00\u6b21\u6e32\u67d3\u7ebf\u7a0b ID \u4e0d\u4e00\u81f4\uff0c\u8bf7\u68c0\u67e5\u903b\u8f91")
                        }
                        render.ᬕᬘᬙᬙᬘ = Thread.currentThread().id
                        val rendered = try {
                            // The info returned here reaches every DetectionFilter before the draw
                            // on the next call.
                            val info = render.ᬙᬕᬘᬕᬘᬙ(renderFrameParams)
                            for (filter in render.ᬕᬘᬙᬘᬘ()) {
                                if (filter is DetectionFilter) {
                                    filter.updateCvInfo(info)
                                }
                            }
                            render.ᬙᬕᬘᬕᬘᬘ().ᬙᬕᬘᬕᬘᬙ(outputTextureId, renderFrameParams, info)
                            true
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            false
                        }
                        if (rendered) {
                            beautyTextureId = (render.ᬙᬕᬘᬕᬘᬘ().ᬙᬕᬘᬕᬘᬕ.value as FaceResult).outputTextureId
                        }
                    }
                    // A negative beauty id is ignored, and the step 1 texture is kept.
                    if (beautyTextureId >= 0) {
                        outputTextureId = beautyTextureId
                    }

                    //
                    // Step 4: 纹理变换
                    //
                    if (outputTextureId >= 0) {
                        // This swaps the sides back to the source orientation, for example
                        // 720x1280 to 1280x720.
                        if (quarterTurn == 90) {
                            rotationSize = Size(rotationSize.height, rotationSize.width)
                        }
                        Matrix.setIdentityM(render.ᬕᬘᬙᬘᬕ, 0)
                        // Flipped frames rotate by +rotation and others by -rotation, and then the
                        // same flip is applied.
                        if (flipped) {
                            MatrixUtils.rotate(render.ᬕᬘᬙᬘᬕ, rotation)
                        } else {
                            MatrixUtils.rotate(render.ᬕᬘᬙᬘᬕ, inverseRotation)
                        }
                        MatrixUtils.flip(render.ᬕᬘᬙᬘᬕ, flipped)
                        outputTextureId = render.ᬙᬕᬘᬕᬘᬘ?.programFor(Enums.TextureFormat.Texture2D)
                                ?.draw(outputTextureId, rotationSize.width, rotationSize.height, render.ᬕᬘᬙᬘᬕ)!!
                    }
                }
            }
        }
        // The result is the input id, a negative failure id, or the transformed texture.
        return outputTextureId
    }
}
