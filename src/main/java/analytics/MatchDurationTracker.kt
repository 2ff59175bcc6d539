package analytics

import app.ui.match.TaskRegistry
import com.obvovik.heyo.feature.main.controller.VideoPlayController

/**
 * Start and end times of the matched videos, by video id, in TaskRegistry (lastRunTimes = start,
 * intervalMillis = end); VideoMatchTracker.hangup reports their difference as the duration.
 */
object MatchDurationTracker {

    /** The current video starts playing now. */
    fun start() {
        val id = VideoPlayController.VideoQueueHolder.currentVideo?.id ?: return
        TaskRegistry.lastRunTimes[id] = System.currentTimeMillis()
    }

    /** The current video stops playing now. */
    fun stop() {
        val id = VideoPlayController.VideoQueueHolder.currentVideo?.id ?: return
        waitEndPlay(id, System.currentTimeMillis())
    }

    /** The video [id] is left (its play ends) at [time]. */
    fun waitEndPlay(id: String, time: Long) {
        TaskRegistry.intervalMillis[id] = time
    }
}
