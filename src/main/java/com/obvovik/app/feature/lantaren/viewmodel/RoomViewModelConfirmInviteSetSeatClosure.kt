/*
 * Runs as a suspending block that sends the confirm-invite-set-seat request for one room and then
 * hands the returned event's room to the view model's createSeatInfo. The callback-based
 * ApiRequest is bridged into the coroutine with suspendCoroutine. A finished request resumes the
 * coroutine with its result. A failed request resumes it by throwing the failure's exception, so
 * the caller has to catch that.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.ConfirmSetSeatEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import app.net.request.ApiRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelConfirmInviteSetSeatClosure(
    private val roomId: String,
    private val viewModel: RoomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = ApiRequest(Any(), ConfirmSetSeatEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.confirmInviteSetSeatUrl)
            requestData.addQueryData("roomId", roomId)
        }
        // Suspends until the callback-based request reports its result
        val event = suspendCoroutine<Any?> { cont ->
            val handler = object : RequestCallback2 {
                override fun onRequestFinish(resultData: Any?) {
                    cont.resume(resultData)
                }

                override fun onRequestFail(failData: FailData) {
                    cont.resumeWithException(failData.exception)
                }

                // The raw response is cast to JsonData, and only its "data" object goes into the
                // event that onRequestFinish later receives.
                override fun processOriginData(originData: Any): Any {
                    val json = (originData as JsonData).optJson("data")
                    return ConfirmSetSeatEvent(Any(), json)
                }
            }
            request.request.setRequestHandler(handler as com.srain.cube.request.RequestHandler<ConfirmSetSeatEvent, JsonData>)
            request.enqueue()
        } as ConfirmSetSeatEvent?
        event?.let {
            viewModel.createSeatInfo(it.room)
        }
    }
}
