package com.obvovik.app.view.notification

import app.config2.ApiUrls
import com.obvovik.app.feature.chat.util.notification.AppNotificationHelper
import com.obvovik.net.request.RequestWithJsonDataReturn
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Sends the card's answer to a transfer order (order-plunder-action: orderId, orderState "skip" or
 * "accept") after the previous request of this card has ended. A skip closes the card; an accepted
 * grab hands the answer (uid, groupId) to GrabTransferOrderNotificationDoGrabTransferOrderClosure2x1.
 * A failed request throws, so the caller's error handler logs it and closes the card.
 */
internal class GrabTransferOrderNotificationDoGrabTransferOrderClosure2(
    private val oldJob: Job?,
    private val orderState: String,
    private val orderId: String,
    private val notification: GrabTransferOrderNotification
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        oldJob?.cancelAndJoin()
        val data = suspendCancellableCoroutine<JsonData> { continuation ->
            val request = RequestWithJsonDataReturn<JsonData>(object : RequestDefaultHandler<JsonData, JsonData>() {
                override fun processOriginData(originData: JsonData): JsonData = originData.optJson("data")

                override fun onRequestFinish(data: JsonData) {
                    if (continuation.isActive) continuation.resume(data)
                }

                override fun onRequestFail(failData: FailData?) {
                    if (continuation.isActive) {
                        continuation.resumeWithException(IllegalStateException("order-plunder-action failed: $failData"))
                    }
                }
            })
            val requestData = request.getRequestData()
            requestData.requestUrl = ApiUrls.orderPlunderActionUrl
            requestData.addQueryData("orderId", orderId)
            requestData.addQueryData("orderState", orderState)
            request.enqueue()
        }
        if (orderState == "skip") {
            with(AppNotificationHelper) { notification.markShown() }
        } else {
            GrabTransferOrderNotificationDoGrabTransferOrderClosure2x1(notification).invoke(data)
        }
    }
}
