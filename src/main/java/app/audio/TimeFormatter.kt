/*
 * Formats second counts as zero-padded clock strings using the default locale.
 */
package app.audio

import java.util.Locale
import kotlin.math.max

object TimeFormatter {
    fun formatDuration(durationInSeconds: Int): String {
        // Negative input is clamped to zero, so it gives "00:00:00".
        val safeDurationInSeconds = max(durationInSeconds, 0)
        val numHours = safeDurationInSeconds / 3600
        // For 3725 seconds, 3725 / 60 = 62 and 62 % 60 = 2 minutes, while 3725 / 3600 = 1 hour.
        val numMinutes = safeDurationInSeconds / 60 % 60
        val numSeconds = safeDurationInSeconds % 60
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", *arrayOf<Any>(numHours, numMinutes, numSeconds))
    }

    /** Minutes and seconds of a running timer, e.g. 65 -> "01:05". */
    fun formatTime(seconds: Long): String {
        // Minutes are not wrapped at 60, so 3725 gives "62:05".
        val safeSeconds = max(seconds, 0L)
        return String.format(Locale.getDefault(), "%02d:%02d", safeSeconds / 60, safeSeconds % 60)
    }
}

/** Seconds as hours, minutes and seconds, e.g. 3725 -> "01:02:05" (TimeFormatter.formatDuration). */
fun Int.formatDuration(): String = TimeFormatter.formatDuration(this)
