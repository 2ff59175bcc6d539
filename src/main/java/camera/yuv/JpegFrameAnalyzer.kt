/*
 * Turns each CameraX analysis frame into a Bitmap by copying the YUV_420_888 planes inside the
 * crop rect into one NV21 byte array, compressing that to JPEG through YuvImage and decoding the
 * JPEG again. The bitmap and the frame's rotation in degrees go to every registered callback. The
 * ImageProxy is closed on both the early-return path and the normal path, so the camera can keep
 * delivering frames.
 */
package camera.yuv

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import java.io.ByteArrayOutputStream

class JpegFrameAnalyzer(callback: (Bitmap, Float) -> Unit) :
    ImageAnalysis.Analyzer {

    /**
     * Starts with the constructor's callback; more can be added later, and an empty list makes
     * analyze skip all conversion work.
     */
    val callbacks = ArrayList<(Bitmap, Float) -> Unit>()

    init {
        callbacks.add(callback)
    }

    override fun analyze(image: ImageProxy) {
        // Closing before returning matters, because CameraX withholds further frames until this
        // one is closed.
        if (callbacks.isEmpty()) {
            image.close()
            return
        }

        val width = image.cropRect.width()
        val ySize = image.cropRect.height() * width

        // YUV_420_888 is 12 bits per pixel, so the buffer is 1.5 times ySize; for a 640x480 crop
        // that is 307200 luma bytes plus 153600 interleaved chroma bytes, 460800 in total.
        val nv21 = ByteArray(ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) * ySize / 8)
        image.format
        val cropRect = image.cropRect
        val yuvPlanes = image.planes

        // Y goes first, then V and U are interleaved behind it (NV21 order).
        for ((planeIndex, plane) in yuvPlanes.withIndex()) {
            var outputOffset: Int
            val outputStride: Int
            when (planeIndex) {
                0 -> {
                    outputOffset = 0
                    outputStride = 1
                }
                1 -> {
                    // Plane 1 fills the odd chroma slots (ySize+1, ySize+3, ...), and plane 2
                    // fills the even ones, which interleaves the two.
                    outputOffset = ySize + 1
                    outputStride = 2
                }
                2 -> {
                    outputOffset = ySize
                    outputStride = 2
                }
                else -> continue
            }

            val buffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride

            // U and V planes are subsampled by two in both directions.
            val planeRect = if (planeIndex == 0) {
                cropRect
            } else {
                Rect(cropRect.left / 2, cropRect.top / 2, cropRect.right / 2, cropRect.bottom / 2)
            }
            val planeWidth = planeRect.width()
            val planeHeight = planeRect.height()

            val rowData = ByteArray(plane.rowStride)
            // A row may end before the next pixel stride, so only read what is needed.
            val length = if (pixelStride == 1 && outputStride == 1) {
                // For a 320-pixel chroma row with pixel stride 2, this reads 639 bytes rather than
                // 640.
                planeWidth
            } else {
                (planeWidth - 1) * pixelStride + 1
            }

            for (row in 0 until planeHeight) {
                buffer.position((planeRect.top + row) * rowStride + planeRect.left * pixelStride)

                // Only a tightly packed Y plane takes this path, copying the whole row straight
                // into nv21; all other planes go through rowData one sample at a time.
                if (pixelStride == 1 && outputStride == 1) {
                    buffer[nv21, outputOffset, length]
                    outputOffset += length
                } else {
                    buffer[rowData, 0, length]

                    for (col in 0 until planeWidth) {
                        nv21[outputOffset] = rowData[col * pixelStride]
                        outputOffset += outputStride
                    }
                }
            }
        }

        // Dimensions come from the crop rect, matching how the buffer was filled.
        val imageOut = YuvImage(
            nv21,
            ImageFormat.NV21,
            cropRect.width(),
            cropRect.height(),
            null
        )

        val stream = ByteArrayOutputStream()
        // If compression fails, bitmap is null and no callback runs, but the frame is still closed
        // below.
        val bitmap = if (!imageOut.compressToJpeg(Rect(0, 0, imageOut.width, imageOut.height), 70, stream)) {
            null
        } else {
            val jpegByteArray = stream.toByteArray()
            BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)
        }

        // The bitmap is not rotated here; each receiver gets the rotation and must apply it
        // itself.
        bitmap?.let { bmp ->
            callbacks.forEach { callback ->
                callback.invoke(
                    bmp,
                    image.imageInfo.rotationDegrees.toFloat()
                )
            }
        }

        System.currentTimeMillis()
        image.close()
    }
}
