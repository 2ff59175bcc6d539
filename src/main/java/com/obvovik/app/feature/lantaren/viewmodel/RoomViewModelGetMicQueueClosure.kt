/*
 * Fetches the wait queue for the view model's current room and publishes it. It builds a request
 * with the room id as query data, suspends while the request runs, and then posts the event's
 * queue to _roomQueue.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.entity.queue.WaitRoomQueueEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelGetMicQueueClosure(private val model: RoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException if roomId is unset when invoke runs.
        val id = model.roomId!!
        val request = ApiRequest(Any(), WaitRoomQueueEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.waitRoomQueueUrl)
        request.requestData.addQueryData("roomId", id)
        // Suspends until the request handler resumes with the parsed event
        val event = suspendCoroutine<Any?> { cont ->
            request.request.setRequestHandler(RoomViewModelGetMicQueueClosure1x1(cont) as com.srain.cube.request.RequestHandler<WaitRoomQueueEvent, com.srain.cube.request.JsonData>)
            request.enqueue()
        } as WaitRoomQueueEvent?
        if (event != null) model._roomQueue.postValue(event.queue)
    }
}
