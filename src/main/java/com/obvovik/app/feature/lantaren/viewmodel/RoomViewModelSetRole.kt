/*
 * Sends a request that sets a user's role in a room and delivers the parsed result to the caller's
 * LiveData. The request callback is bridged into a suspend call, so the function returns only
 * after the request finishes or fails. On failure the exception is thrown to the caller and the
 * LiveData is left unchanged.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import callback.RequestCallback2
import app.net.request.ApiRequest
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.SetRoleEvent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal suspend fun RoomViewModel.requestSetRole(roomId: String, userId: String, role: String, liveData: MutableLiveData<SetRoleEvent>) {
    val request: ApiRequest<SetRoleEvent> = ApiRequest<SetRoleEvent>(
        Object(),
        SetRoleEvent::class.java
    )
    request.requestData.setRequestUrl(ApiUrls.setupRoomRoleUrl)
    request.requestData.addQueryData("roomId", roomId)
    request.requestData.addQueryData("userId", userId)
    request.requestData.addQueryData("role", role)
    // Suspends until the handler resumes it: onRequestFail resumes with the failure's exception,
    // and onRequestFinish resumes with the event built in processOriginData.
    val event: SetRoleEvent = suspendCoroutine { continuation ->
        request.request.setRequestHandler((object : RequestCallback2 {
            override fun onRequestFail(data: FailData) {
                continuation.resumeWithException(data.exception)
            }

            override fun processOriginData(originData: Any?): Any {
                // Only the "data" object of the JSON response is wrapped into the event.
                val event = SetRoleEvent(Object(), (originData as JsonData).optJson("data"))
                return event
            }

            override fun onRequestFinish(event: Any) {
                continuation.resume(event as SetRoleEvent)
            }
        }) as com.srain.cube.request.RequestHandler<SetRoleEvent, JsonData>)
        request.enqueue()
    }
    // LiveData only allows value to be assigned on the main thread, so the calling coroutine must
    // resume there.
    liveData.value = event
}
