/*
 * Reports a video-match hangup: for the current queued video it derives a duration from two per-id
 * TaskRegistry timestamps and sends it with the caller's source as an analytics event.
 */
package app.feature

import app.audio.AnalyticsTracker
import app.audio.putLongValue
import app.audio.AnalyticsTracker.putString
import app.ui.match.TaskRegistry
import com.android.billingclient.api.AppLog
import com.obvovik.heyo.feature.main.controller.VideoPlayController

object VideoMatchTracker {

    @JvmStatic
    fun hangup(from: String) {
        AppLog.d(
            "app-video-match",
            "videoMatchHangup from: $from"
        )
        // With no current video, only the first log line runs and no event is sent.
        VideoPlayController.VideoQueueHolder.currentVideo?.apply {
            val start = TaskRegistry.lastRunTimes[id]
            val end = TaskRegistry.intervalMillis[id]
            AppLog.d(
                "app-video-match",
                "call getDuration() videoId: $id , start: $start, end: $end, time: ${(end ?: 0L) - (start ?: 0L)}"
            )

            // Duration is intervalMillis minus lastRunTimes for the id, e.g. 4500 − 1000 = 3500; a
            // missing entry gives 0 overall, whereas the log line substitutes 0 per value.
            val duration = TaskRegistry.lastRunTimes[id]?.let {
                TaskRegistry.intervalMillis[id]?.minus(it)
            } ?: 0L
            AnalyticsTracker.newEvent("heyo_video_match_hangup").apply {
                putString("from", from)
                putLongValue("duration", duration)
                putString("videoId", id)
            }.track()
        }
    }

}
