/*
 * Extensions for a Flow of a TextView's text and a brightness tint on an ImageView.
 */
package com.obvovik.app.ext

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun TextView.textWatcherFlow() = callbackFlow<String> {
    // The watcher is added when collection starts, and awaitClose removes it when the collector
    // cancels or finishes.
    val textWatcher = TextWatcherAdapter(this)
    addTextChangedListener(textWatcher)
    awaitClose {
        removeTextChangedListener(textWatcher)
    }
}

/**
 * 应用亮度滤镜
 * @param brightness: 亮度值，范围在 -100 到 100 之间
 *                   正数表示增加亮度，负数表示减小亮度
 */
fun ImageView.applyBrightnessFilter(brightness: Int) {
    // Example: brightness 50 gives alpha 127, because integer division turns 12750 / 100 into 127.
    // Zero falls to the else branch with alpha 0, a fully transparent filter.
    if (brightness > 0) {
        // 增加亮度，使用纯白色并通过alpha控制亮度
        val alpha = (brightness * 255) / 100
        // SRC_OVER lays white over every pixel, including transparent ones, while SRC_ATOP below
        // darkens only where the image has alpha.
        setColorFilter(
            PorterDuffColorFilter(
                Color.argb(alpha, 255, 255, 255),
                PorterDuff.Mode.SRC_OVER
            )
        )
    } else {
        // 减小亮度，使用纯黑色并通过alpha控制亮度
        val alpha = (-brightness * 255) / 100
        setColorFilter(
            PorterDuffColorFilter(
                Color.argb(alpha, 0, 0, 0),
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }
}
