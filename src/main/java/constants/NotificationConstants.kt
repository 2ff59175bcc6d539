package constants

/** Settings shared by the call notifications (voice and video, pre-O path). */
object NotificationConstants {
    /** Vibration of an incoming/ongoing call notification: wait, vibrate, pause, vibrate (ms). */
    @JvmField
    val VIBRATE_PATTERN = longArrayOf(0L, 1000L, 1000L, 1000L)
}
