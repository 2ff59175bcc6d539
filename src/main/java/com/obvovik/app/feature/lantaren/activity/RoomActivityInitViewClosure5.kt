/*
 * Click handler for the voice-room menu button that logs an all_page_btn_click analytics event
 * with fixed page, button and function types, then shows the basic tools popup bound to the
 * activity's view model.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.AnalyticsTracker
import android.view.View
import com.obvovik.app.feature.lantaren.popup.LantaRenBasicToolsPopup

internal class RoomActivityInitViewClosure5(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val roomId = ""
        val funcType = "user_become_admin"
        val event = AnalyticsTracker.newEvent("all_page_btn_click")
        AnalyticsTracker.addParam(event, "page_type", "voice_room")
        AnalyticsTracker.addParam(event, "btn_type", "voice_room_menu")
        AnalyticsTracker.addParam(event, "func_type", funcType)
        AnalyticsTracker.addParam(event, "room_id", roomId)
        event.track()
        // The popup opens only when a view model exists, while the event above is tracked in every
        // case.
        activity.viewModel?.let { viewModel ->
            LantaRenBasicToolsPopup.show(activity, viewModel)
        }
    }
}
