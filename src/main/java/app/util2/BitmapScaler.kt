/*
 * Shrinks a bitmap below a byte limit by recapturing the view at a falling scale through
 * captureView. Each bitmap it replaces is recycled, including the receiver.
 */
package app.util2

import android.graphics.Bitmap
import android.view.View

fun Bitmap.scaleToByteLimit(limitBytes: Int, view: View): Bitmap {

    require(limitBytes > 2) { "limitBytes must be greater than 2" }

    // 初始压缩比例
    var scaleRatio = 0.9f

    var currentBitmap = this
    while (currentBitmap.byteCount > limitBytes) {
        val scaledBitmap = view.captureView(scaleRatio)
        // 释放当前 bitmap 资源
        currentBitmap.recycle()
        currentBitmap = scaledBitmap
        // The ratio steps down by 0.01 while it is at least 0.1, then by 0.1. So 0.09 becomes
        // -0.01, and the call returns a 1x1 bitmap.
        scaleRatio -= if (scaleRatio < 0.1f) 0.1f else 0.01f
        if (scaleRatio < 0.0f) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
        }
    }
    return currentBitmap
}
