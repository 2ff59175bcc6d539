package util

import android.content.res.Resources

/** dp to pixel conversion of the beauty panel views (TabAdapter, MakeupAdapter, TextViewCanSelect). */
object DensityUtils {

    @JvmStatic
    fun dp(value: Number): Float = value.toFloat() * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(value: Number): Float = dp(value)
}
