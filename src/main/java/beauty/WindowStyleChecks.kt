package beauty

import android.app.Activity

/**
 * Window-style checks BaseAppCompatActivity makes before it touches the requested orientation.
 */
object WindowStyleChecks {

    /** True when the activity's theme makes its window translucent, floating or swipe-to-dismiss. */
    @JvmStatic
    fun isTranslucentOrFloating(activity: Activity): Boolean {
        val attrs = intArrayOf(
            android.R.attr.windowIsTranslucent,
            android.R.attr.windowIsFloating,
            android.R.attr.windowSwipeToDismiss,
        )
        val ta = activity.obtainStyledAttributes(attrs)
        return try {
            ta.getBoolean(0, false) || ta.getBoolean(1, false) || ta.getBoolean(2, false)
        } finally {
            ta.recycle()
        }
    }
}
