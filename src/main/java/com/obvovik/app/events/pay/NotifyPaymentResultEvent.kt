/*
 * Copies payment fields out of a JsonData payload once, at construction, into read-only string
 * properties, and derives a success flag from the result field.
 */
package com.obvovik.app.events.pay

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent

/**
 * 支付结果通知，result 为 "success" 时表示支付成功
 */
class NotifyPaymentResultEvent(jsonData: JsonData) : BaseEvent() {
    val orderId = jsonData.optString("orderId")
    val result = jsonData.optString("result")
    val payType = jsonData.optString("payType")

    val amount = jsonData.optString("amount")
    val currency = jsonData.optString("currency")

    /**
     * Exact, case-sensitive comparison, so any other string, such as "SUCCESS", yields false.
     */
    val success = result == "success"
}
