/*
 * Click handler for the pay entry icon that first records a button-click analytics event and then
 * opens the recharge and exchange popup tagged with the pay entry icon type.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.lantaren.popup.RoomRechargeAndExchangePopup
import app.audio.AnalyticsTracker

internal class RoomActivityInitViewClosure18(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A missing room id is logged as an empty string, while the popup still receives the raw
        // nullable roomId.
        val rid: String = roomActivity.roomId ?: ""
        val event = AnalyticsTracker.createEvent("all_page_btn_click")
        AnalyticsTracker.addParam(event, "page_type", "voice_room")
        AnalyticsTracker.addParam(event, "btn_type", "pay_enter_icon")
        AnalyticsTracker.addParam(event, "func_type", "voice_room_share")
        AnalyticsTracker.addParam(event, "room_id", rid)
        event.track()
        RoomRechargeAndExchangePopup.Factory
            .create(roomActivity, roomActivity.roomId, "type_pay_enter_icon")
    }
}
