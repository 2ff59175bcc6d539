/*
 * Reads the member count from the response's "result" field as an integer when the event is built.
 */
package com.obvovik.app.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class ShareMemberCountEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val memberCount: Int = jsonData.optInt("result")
}
