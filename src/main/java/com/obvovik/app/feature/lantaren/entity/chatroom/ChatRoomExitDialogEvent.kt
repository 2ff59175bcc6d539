/*
 * Wraps a response as an event; RecommendDialogInfo is built from the whole JSON, not a nested
 * object.
 */
package com.obvovik.app.feature.lantaren.entity.chatroom

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.chatroom.RecommendDialogInfo

class ChatRoomExitDialogEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    @JvmField
    val exitInfo = RecommendDialogInfo(jsonData)
}
