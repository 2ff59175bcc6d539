/*
 * Exposes the result string from a binding response, read once at construction.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class BindWechatEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val result: String = jsonData.optString("result")
}
