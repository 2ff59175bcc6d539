package session

import android.os.SystemClock
import java.util.Date

/**
 * The running app session and the server clock: [offset] (server minus local time, set from
 * each response's "serverTime", see JsonResponseHandler) turns local time into server time;
 * [startTime] is the launch moment on SystemClock, recorded by the launcher.
 */
class SessionStart {

    /** Server time minus local wall-clock time, in milliseconds. */
    @JvmField
    var offset: Long = 0L

    /** Local wall-clock time when this session object was created. */
    private val createdWallTime: Long = System.currentTimeMillis()

    /** SystemClock time of the launch (0 until recorded). */
    var startTime: Long = 0L
        set(value) {
            field = value
            uptimeStart = SystemClock.uptimeMillis()
        }

    /** SystemClock.uptimeMillis() when the launch was recorded (0 until then). */
    var uptimeStart: Long = 0L

    val elapsedStart: Long
        get() = startTime

    val startElapsedRealtime: Long
        get() = startTime

    /** Server time now, in milliseconds. */
    fun currentTime(): Long = System.currentTimeMillis() + offset

    fun now(): Date = Date(currentTime())

    fun serverTime(): Date = now()

    val serverDate: Date
        get() = now()

    val serverCurrentTime: Long
        get() = currentTime()

    val currentTimestamp: Long?
        get() = currentTime()

    val timestamp: Long?
        get() = currentTime()

    /** Server time now, in whole seconds. */
    fun elapsedSeconds(): Long? = currentTime() / 1000L

    /** When this session began, on the server clock. */
    fun startDate(): Date = Date(createdWallTime + offset)

    fun startTime(): Date = startDate()

    companion object {
        /** The one session of this process. */
        @JvmField
        val current = SessionStart()

        @JvmStatic fun getInstance(): SessionStart = current
        @JvmStatic fun getCurrent(): SessionStart = current
        @JvmStatic fun getCurrentSession(): SessionStart = current
        @JvmStatic fun current(): SessionStart = current
    }
}
