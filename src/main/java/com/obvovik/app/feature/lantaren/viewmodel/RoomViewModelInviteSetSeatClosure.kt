/*
 * Coroutine body that sends an invite-to-seat request for a room and a user. It suspends until the
 * callback resumes it, then signals success through LiveData. If the callback resumes with an
 * exception, that exception propagates out of invoke and the LiveData update is skipped.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.entity.InviteSetSeatEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelInviteSetSeatClosure(
    val roomId: String,
    val userId: String,
    val liveData: MutableLiveData<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ApiRequest(Any(), InviteSetSeatEvent::class.java)
        request.requestData.requestUrl = ApiUrls.inviteSetSeatUrl
        request.requestData.addQueryData("roomId", roomId)
        request.requestData.addQueryData("userId", userId)


        suspendCoroutine<Any?> {
            // The cast lets the callback stand in as the request's typed handler.
            request.request.setRequestHandler(InviteSetSeatCallback(it) as com.srain.cube.request.RequestHandler<InviteSetSeatEvent, com.srain.cube.request.JsonData>)
            request.enqueue()
        }
        // An empty string marks success, while RoomViewModelInviteSetSeatClosure2 posts null on
        // failure.
        liveData.value = ""
    }
}
