/*
 * Callback taking a uid and a flag that records one all_popup_show analytics event for a
 * floating-message popup, without reading the uid.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker

internal object RoomActivityInitViewClosure24 : Function2<String, Boolean, Unit> {
    override fun invoke(uid: String, it: Boolean) {
        val event = AnalyticsTracker.newEvent("all_popup_show")
        AnalyticsTracker.addParam(event, "from_scene", "float_message_pop")
        // The flag picks the source: true logs probability_game_winning, false logs
        // pannel_send_gift.
        AnalyticsTracker.addParam(event, "from", if (it) "probability_game_winning" else "pannel_send_gift")
        AnalyticsTracker.addParam(event, "func-type", "voice_game")
        event.track()
    }
}
