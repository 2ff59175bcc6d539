/*
 * Builds one analytics event for each room message send, with the room, the sender's uid, a
 * constant channel value and the caller's result, then sends it.
 */
package tracker

import app.audio.AnalyticsTracker

/** Analytics of room chat messages. */
object RoomMessageTracker {
    @JvmStatic
    fun trackSendMessage(roomId: String, uid: String?, result: String) {
        val event = AnalyticsTracker.newEvent("av_room_send_message")
        AnalyticsTracker.putString(event, "room_id", roomId)
        AnalyticsTracker.putString(event, "uid", uid)
        AnalyticsTracker.putInt(event, "channel", 2)
        AnalyticsTracker.putString(event, "result", result)
        event.send()
    }
}
