/*
 * Wraps a response as an event whose RoomInitData is parsed eagerly from the entire JSON object.
 */
package com.obvovik.app.feature.lantaren.entity.chatroom

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.chatroom.RoomInitData

class ChatroomEnterEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    @JvmField
    val enterInfo = RoomInitData(jsonData)
}
