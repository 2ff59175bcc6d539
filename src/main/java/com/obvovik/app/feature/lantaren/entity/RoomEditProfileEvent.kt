/*
 * An event that parses the response's roomInfo object into a RoomInfo at construction, so callers
 * read room fields directly.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class RoomEditProfileEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    
    val roomInfo = RoomInfo(jsonData.optJson("roomInfo"))
}
