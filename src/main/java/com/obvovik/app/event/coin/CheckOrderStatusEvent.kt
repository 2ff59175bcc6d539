/*
 * Reads the boolean "result" field of an order status check response into result.
 */
package com.obvovik.app.event.coin

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class CheckOrderStatusEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val result =  jsonData.optBoolean("result")
}
