/*
 * Event whose message is read once from the JSON "message" field at construction.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class RoomWelcomeMsgEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {

    @JvmField
    val message: String = jsonData.optString("message")
}
