/*
 * Reads the params and payWay strings from a prepare-payment response, unparsed.
 */
package com.obvovik.app.event.pay

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class PreparePayEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val params: String = jsonData.optString("params")
    val payWay: String = jsonData.optString("payWay")
}
