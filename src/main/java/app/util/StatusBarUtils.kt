/*
 * Holds screen sizes read once from ScreenAdapter on first use, the system status bar height, and
 * a scaled margin.
 */
package app.util

import android.content.res.Resources

object StatusBarUtils {
    @JvmField
    val screenWidth: Int = ScreenAdapter.getMatchInfo().screenWidth
    @JvmField
    val screenHeight: Int = ScreenAdapter.getMatchInfo().screenHeight

    @JvmStatic
    fun getStatusBarHeight(): Int {
        var result = 0
        val resources = Resources.getSystem()
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // An unknown dimension yields id 0, so the height returned is 0.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }

        return result
    }

    /**
     * Recomputed on every read; the scaled float is truncated toward zero.
     */
    val defaultMargin: Int
        get() = ScreenAdapter.scaleFloat(8f).toInt()
}
