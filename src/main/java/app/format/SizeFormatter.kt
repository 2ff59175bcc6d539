/*
 * Converts a byte count to gigabytes, rounded to two decimals.
 */
package app.format

import java.util.Locale

fun toGigabytes(bytes: Long): Double {
    var size = bytes.toDouble()
    repeat(3) {
        size /= 1024.0
    }
    return String.format(Locale.US, "%.2f", size).toDouble()
}
