/*
 * Wraps a seat-change response and reads its boolean "result" flag once, when the event is built.
 */
package com.obvovik.app.feature.lantaren.entity.queue

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class ModifySetSeatEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val result = jsonData.optBoolean("result")
}
