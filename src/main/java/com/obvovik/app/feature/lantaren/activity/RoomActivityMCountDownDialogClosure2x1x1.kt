/*
 * Reports an invite-to-mic analytics event carrying the room id, then asks the room view model to
 * send an interaction pop message.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker

class RoomActivityMCountDownDialogClosure2x1x1(
    private val activity: RoomActivity
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.event("voice_invite_mic").apply {
            AnalyticsTracker.putString(this, "become_sence", "inviting_pop")
            AnalyticsTracker.putString(this, "room_id", activity.roomId)
            AnalyticsTracker.putString(this, "func_type", "user_in_room_interact")
        }.track()
        // When the view model is null, the event is still tracked but no message is sent.
        activity.viewModel?.interactPopMessageSend("interaction")
    }
}
