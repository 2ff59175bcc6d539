/*
 * String callback that records one all_popup_show analytics event for a floating-message popup
 * from a lucky-gift win, without reading its argument.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker

internal object RoomActivityInitViewClosure23 : Function1<String, Unit> {
    override fun invoke(it: String) {
        val event = AnalyticsTracker.newEvent("all_popup_show")
        AnalyticsTracker.addParam(event, "from_scene", "float_message_pop")
        AnalyticsTracker.addParam(event, "from", "lucky_gift_winning")
        AnalyticsTracker.addParam(event, "func-type", "voice_game")
        event.track()
    }
}
