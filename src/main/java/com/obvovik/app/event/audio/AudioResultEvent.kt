/*
 * Event carrying a recorded audio file path and its millisecond duration, tagged by request.
 */
package com.obvovik.app.event.audio

import com.obvovik.base.event.BaseEventWithTag

class AudioResultEvent(val requestTag: Any, val filePath: String, val duration: Long) : BaseEventWithTag(requestTag) {

    val durationInSecond: Int
        get() {
            val duration = (this.duration / 1000).toInt()
            // Durations under one second, such as 800 ms, and negative ones are reported as 1.
            return if (duration <= 0) 1 else duration
        }
}
