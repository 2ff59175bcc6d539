/*
 * Event built from a JSON response that reads whether the invite sets a seat.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class RoomInvitePopEvent : BaseJsonEvent {
    val inviteSetSeat: Boolean

    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData) {
        // Read once in the constructor, so the field stays fixed afterwards.
        inviteSetSeat = jsonData.optBoolean("inviteSetSeat")
    }
}
