/*
 * Fetches the invite-seat pop-up data for one room and writes its inviteSetSeat value into the
 * room view model. invoke wraps the callback-based ApiRequest in suspendCoroutine, so the
 * coroutine waits until the handler resumes it with either the parsed event or the failure's
 * exception. The _inviteSetSeat write runs only after a successful resume; on failure the
 * exception propagates and the value stays unchanged.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.RequestHandler
import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomInvitePopEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import app.net.request.ApiRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelGetRoomInviteClosure(
    val roomId: String,
    val roomViewModel: RoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val roomInvitePopEvent = suspendCoroutine<RoomInvitePopEvent> {
            val request = ApiRequest<RoomInvitePopEvent>(Any(), RoomInvitePopEvent::class.java)
            val url = ApiUrls.roomInteractionInviteSeatPopUrl
            request.requestData.requestUrl = url
            request.requestData.addQueryData("roomId", roomId)
            request.request.setRequestHandler(object : RequestHandler<RoomInvitePopEvent, JsonData> {

                override fun onRequestFail(failData: FailData) {
                    it.resumeWithException(failData.exception)
                }

                override fun processOriginData(jsonData: JsonData): RoomInvitePopEvent {
                    // Only the response's "data" object is passed to the event.
                    return RoomInvitePopEvent(Any(), jsonData.optJson("data"))
                }

                override fun onRequestFinish(data: RoomInvitePopEvent) {
                    // Each request must reach just one resume, since resuming the same
                    // continuation twice throws IllegalStateException.
                    it.resume(data)
                }
            })
            request.enqueue()
        }
        roomViewModel._inviteSetSeat.value = roomInvitePopEvent.inviteSetSeat
    }
}
