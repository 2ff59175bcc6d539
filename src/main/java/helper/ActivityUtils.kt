package helper

import android.app.Activity

/** Checks on an activity before work is started for it. */
object ActivityUtils {

    /** True when there is no activity, or it is finishing or destroyed. */
    @JvmStatic
    fun isInvalid(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
