/*
 * Reports the start of a voice call request twice: as an analytics event carrying the sender,
 * receiver, source and result, and as an info line to AnalyticsLogger with the same four values.
 */
package app.voicecall.logging

import app.audio.AnalyticsTracker
import callback.TokenListener
import com.android.billingclient.api.AnalyticsLogger

object VoiceCallRequestLogger {

    @JvmField
    var tracker: TokenListener? = null

    @JvmStatic
    fun logRequestStart(fromUserId: String?, toUserId: String?, from: String?, result: String?) {
        val event = AnalyticsTracker.createEvent("voice_call_requests_start")
        AnalyticsTracker.putString(event, "from_user_id", fromUserId)
        AnalyticsTracker.putString(event, "to_user_id", toUserId)
        AnalyticsTracker.putString(event, "from", from)
        AnalyticsTracker.putString(event, "result", result)
        // The event is sent only after all four fields are set.
        event.track()
        AnalyticsLogger.info(
            "call VoiceCallLogger",
            "voice_call_requests_start, from_user_id: $fromUserId, to_user_id: $toUserId, from: $from, result: $result"
        )
    }
}
