/*
 * Reads an order id and a result string from JsonData at construction and reduces the result to a
 * single success flag.
 */
package com.obvovik.app.events.pay

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent

class PayerMaxOrAirCompletedEvent(jsonData: JsonData) : BaseEvent() {
    val orderId = jsonData.optString("orderId")

    val success: Boolean

    init {
        val result = jsonData.optString("result")
        jsonData.optString("payType")
        // True only for the exact string "success".
        success = result == "success"
    }
}
