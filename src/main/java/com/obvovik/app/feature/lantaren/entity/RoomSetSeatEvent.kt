/*
 * Event parsed from a set-seat response holding room info, result code and message.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class RoomSetSeatEvent : BaseJsonEvent {
    val room: Room
    val resultCode: String
    val message: String

    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData) {
        room = Room(jsonData.optJson("roomInfo"))
        // When resultCode is absent, it falls back to "000000".
        resultCode = jsonData.optString("resultCode", "000000")
        message = jsonData.optString("message")
    }

}
