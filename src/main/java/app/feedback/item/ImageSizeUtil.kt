/*
 * Turns an image's ratio into display width and height, using screen-scaled sizes of 144 and 64 as
 * the outer cases.
 */
package app.feedback.item

import imageurl.ImageSize
import app.util.ScreenAdapter

object ImageSizeUtil {

    val maxSize = ScreenAdapter.scaleFloat(144f).toInt()
    val minSize = ScreenAdapter.scaleFloat(64f).toInt()

    /**
     * A ratio of 0.5 gives half of maxSize, and a ratio under 0.4 gives minSize.
     */
    fun calculateWidth(imageInfo: ImageSize): Int {
        return when {
            imageInfo.ratio < 0.4 -> minSize
            imageInfo.ratio >= 1.0 -> maxSize
            else -> (maxSize * imageInfo.ratio).toInt()
        }
    }

    /**
     * A ratio of 2 gives half of maxSize, and a ratio above 2.5 gives minSize.
     */
    fun calculateHeight(imageInfo: ImageSize): Int {
        return when {
            imageInfo.ratio <= 1.0 -> maxSize
            imageInfo.ratio > 2.5 -> minSize
            else -> (maxSize / imageInfo.ratio).toInt()
        }
    }

}
