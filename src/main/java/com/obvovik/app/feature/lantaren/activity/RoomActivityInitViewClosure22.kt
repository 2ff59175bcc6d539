/*
 * Click handler that opens the activity's single game when its event and config are both present,
 * passing RoomActivity.openGame a callback that logs an all_popup_show analytics event for the
 * game popup.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker
import android.view.View

internal class RoomActivityInitViewClosure22(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.singleGameEvent?.config?.let {
            RoomActivity.openGame(activity, it) {
                val event = AnalyticsTracker.newEvent("all_popup_show")
                AnalyticsTracker.addParam(event, "from_scene", "game_pop")
                // The name is read again from the activity when the callback runs, so a cleared
                // event or config by then sends an empty name.
                AnalyticsTracker.addParam(event, "game_name", activity.singleGameEvent?.config?.name ?: "")
                AnalyticsTracker.addParam(event, "from", "outside_game_btn")
                AnalyticsTracker.addParam(event, "func-type", "voice_game")
                event.track() }
        }
    }
}
