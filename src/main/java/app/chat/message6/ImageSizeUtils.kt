/*
 * Derives chat thumbnail sizes from an image's ratio, keeping each side between two screen-scaled
 * bounds built from 144 and 64.
 */
package app.chat.message6

import app.util.ScreenAdapter
import app.util.StatusBarUtils
import imageurl.ImageSize

object ImageSizeUtils {
    private val screenWidth = StatusBarUtils.screenWidth

    val thumbWidth = ScreenAdapter.scaleFloat(144f).toInt()
    val thumbHeight = ScreenAdapter.scaleFloat(64f).toInt()


    /**
     * Below ratio 0.4 this returns thumbHeight, and from 1 up it returns thumbWidth; otherwise it
     * scales, so thumbWidth 144 at ratio 0.5 gives 72.
     */
    fun getThumbWidth(imageInfo: ImageSize): Int {
        val ratio = imageInfo.ratio
        return if (ratio < 0.4) {
            thumbHeight
        } else {
            if (ratio >= 1) {
                thumbWidth
            } else {
                (thumbWidth * ratio).toInt()
            }
        }

    }

    /**
     * Up to ratio 1 this returns thumbWidth, and above 2.5 it returns thumbHeight; otherwise it
     * divides, so thumbWidth 144 at ratio 2 gives 72.
     */
    fun getThumbHeight(imageInfo: ImageSize): Int {
        val ratio = imageInfo.ratio

        return if (ratio <= 1) {
            thumbWidth
        } else if (ratio > 2.5) {
            thumbHeight
        } else {
            (thumbWidth / ratio).toInt()
        }
    }

}
