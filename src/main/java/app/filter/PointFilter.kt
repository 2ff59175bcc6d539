/*
 * Holds one tracked point's index, position, score, alpha, offset and timestamp, which a
 * synchronized update replaces all together.
 */
package app.filter

import android.graphics.PointF

class PointFilter {
    @JvmField
    var index = 0
    @JvmField
    var point = PointF(0f, 0f)
    @JvmField
    var score = 0f
    @JvmField
    var alpha = 0.4f
    @JvmField
    var offset = 0f
    @JvmField
    var timestamp: Long = 0

    init {
        // Starts at creation time in milliseconds until update supplies one.
        timestamp = System.currentTimeMillis()
    }

    @Synchronized
    fun update(
        index: Int,
        point: PointF?,
        score: Float,
        alpha: Float,
        offset: Float,
        timestamp: Long,
    ) {
        this.index = index
        // Copies the coordinates into the existing PointF instead of keeping the caller's object;
        // a null point throws.
        this.point.set(point!!)
        this.score = score
        this.alpha = alpha
        this.offset = offset
        this.timestamp = timestamp
    }
}
