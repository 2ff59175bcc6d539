/*
 * Callback that hands over a Bitmap, which may be null.
 */
package app.media.callback2

import android.graphics.Bitmap

/**
 * 获取Bitmap回调
 */
fun interface BitmapCallback {
    fun onBitmapReady(bitmap: Bitmap?)
}
