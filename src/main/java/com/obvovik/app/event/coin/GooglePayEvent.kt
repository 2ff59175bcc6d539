/*
 * Reads a payment result from the response JSON: the boolean finishFlag and the purchaseToken
 * string.
 */
package com.obvovik.app.event.coin

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class GooglePayEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val finishFlag = jsonData.optBoolean("finishFlag")
    val purchaseToken: String = jsonData.optString("purchaseToken")
}
