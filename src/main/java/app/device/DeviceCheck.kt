package app.device

import android.app.ActivityManager
import android.content.Context

/**
 * Device class checks: a "small" device gets the small face detection model (ModelLoader.fdModelName).
 */
object DeviceCheck {

    /** Devices with at most this much RAM count as small. */
    private const val SMALL_DEVICE_MEMORY = 3L * 1024 * 1024 * 1024

    @JvmStatic
    fun isSmallDevice(context: Context?): Boolean {
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        if (am.isLowRamDevice) return true
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)
        return info.totalMem in 1..SMALL_DEVICE_MEMORY
    }
}
