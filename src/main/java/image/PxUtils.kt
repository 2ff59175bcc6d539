package image

/**
 * Pixel sizes for views built in code: a scaled dimension (ScreenAdapter) rounded to whole pixels.
 */
object PxUtils {

    @JvmStatic
    fun toPx(value: Float): Int = Math.round(value)
}
