/*
 * Renders the view into a new white-filled RGB_565 bitmap, sized to the view's dimensions times
 * the scale. Drawing goes through a matrix scaled by the same factor, so the whole view fits.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.View

fun View.captureView(scale: Float): Bitmap {

    // 计算缩放后的尺寸
    val scaledWidth = (this.width * scale).toInt()
    // Both sizes are truncated toward zero, so an unlaid-out view or a tiny scale gives 0, which
    // createBitmap rejects with an exception.
    val scaledHeight = (this.height * scale).toInt()

    val options = BitmapFactory.Options()

    // 计算inSampleSize
    var sampleSize = 1
    val reciprocalScale = 1 / scale  // 缩放比例的倒数

    while (sampleSize * 2 <= reciprocalScale) {
        sampleSize *= 2
    }
    // 设置解析参数
    options.inSampleSize = sampleSize
    // 创建缩放后的Bitmap
    val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)

    // 应用缩放到Canvas
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    canvas.setMatrix(matrix)
    this.draw(canvas)
    return bitmap
}
