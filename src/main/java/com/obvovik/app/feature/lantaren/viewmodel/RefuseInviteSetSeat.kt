package com.obvovik.app.feature.lantaren.viewmodel

import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls

suspend fun refuseInviteSetSeat(roomId: String) {
    // Sends the refusal with the room id as query data.
    val request = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
    val requestData = request.requestData
    requestData.setRequestUrl(ApiUrls.refuseInviteSetSeatUrl)
    requestData.addQueryData("roomId", roomId)
    request.enqueue()
}
