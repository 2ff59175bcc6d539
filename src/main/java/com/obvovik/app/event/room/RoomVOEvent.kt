/*
 * Wraps a JSON response and builds one RoomInfo from the whole payload when the event is created.
 */
package com.obvovik.app.event.room

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomInfo
import com.obvovik.base.event.BaseJsonEvent

class RoomVOEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val roomVO: RoomInfo = RoomInfo(jsonData)

}
