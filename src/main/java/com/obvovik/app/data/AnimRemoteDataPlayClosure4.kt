/*
 * Plays a parsed SVGA animation. It shows the view, builds a dynamic entity from the gift
 * payloads, starts the animation, tags the view with the gift and reports success through
 * block(true). Text payloads each set a keyed text and a paint whose color and size come from the
 * payload; the #FFF688, 14 px defaults stay when parsing fails. Image payloads run as ImageUrlTask
 * on SVGAParser's thread pool.
 */
package com.obvovik.app.data

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import com.opensource.svgaplayer.SVGADynamicEntity
import app.chat.util.ImageUrlTask
import com.opensource.svgaplayer.SVGADrawable
import app.click.setTag
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.obvovik.app.feature.gift.model.NormalGift

internal class AnimRemoteDataPlayClosure4 constructor(
    private val svgaView: SVGAImageView,
    private val giftData: NormalGift,
    private val block: (Boolean) -> Unit
) : (SVGAVideoEntity?) -> Unit {

    override fun invoke(videoItem: SVGAVideoEntity?) {
        svgaView.visibility = View.VISIBLE
        // A null video item throws NullPointerException here, so block is not called on that path.
        val entity = videoItem!!

        // Dynamic texts and images taken from the gift payloads
        val dynamicEntity = SVGADynamicEntity()
        if (giftData.payloads.size > 0) {
            for (payload in giftData.payloads) {
                // A fresh paint per payload, so each key keeps its own color and size.
                val paint = TextPaint()
                paint.color = Color.parseColor("#FFF688")
                paint.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, 14.0f,
                    Resources.getSystem().displayMetrics
                )
                paint.textAlign = Paint.Align.CENTER
                paint.isAntiAlias = true
                val type = payload.type
                if (type == "text") {
                    try {
                        // An invalid color string throws IllegalArgumentException, caught below,
                        // leaving the default color.
                        paint.color = Color.parseColor(payload.textColor)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    try {
                        // COMPLEX_UNIT_PX returns the value unchanged, so a textSize of "18" gives
                        // 18 px; a non-numeric string keeps 14 px.
                        paint.textSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX, payload.textSize.toFloat(),
                            Resources.getSystem().displayMetrics
                        )
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    val value = payload.value
                    val key = payload.key
                    dynamicEntity.isTextDirty = true
                    dynamicEntity.dynamicText[key] = value
                    dynamicEntity.dynamicTextPaint[key] = paint
                    continue
                }
                if (type == "image") {
                    val value = payload.value
                    val key = payload.key
                    // Handler() binds to the calling thread's looper and is handed to ImageUrlTask
                    // with the payload key.
                    val handler = Handler()
                    SVGAParser.threadPoolExecutor.execute(
                        ImageUrlTask(dynamicEntity, value, handler, key)
                    )
                }
            }
        }
        svgaView.setImageDrawable(SVGADrawable(entity, dynamicEntity))
        svgaView.startAnimation()

        // Tags the view with the gift before success is reported.
        setTag(svgaView, giftData)

        block(true)
    }
}
