/*
 * Turns a verify-confirm JSON response into a VerifyConfirmEvent carrying the caller's request tag
 * and product id, and posts it. processOriginData builds the event, and onRequestFinish receives
 * it and posts it.
 */
package com.obvovik.app.feature.verify.data

import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.verify.VerifyConfirmEvent

class VerifyDataVerifyConfirmClosure(
    val productId: String?,
    val requestTag: Any
) : RequestDefaultHandler<VerifyConfirmEvent, JsonData>() {

    override fun onRequestFinish(event: VerifyConfirmEvent) {
        super.onRequestFinish(event)

        event.post()
    }

    override fun processOriginData(originData: JsonData): VerifyConfirmEvent {
        // The event wraps this same data object, so the productId entry added below goes out with
        // it.
        val data = originData.optJson("data")
        // Attach the product id to the response payload before wrapping it in the event
        data.put("productId", productId)

        return VerifyConfirmEvent(requestTag, data);
    }
}
