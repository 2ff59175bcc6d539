package com.obvovik.app.feature.lantaren.viewmodel

import app.net.request.ApiRequest
import com.obvovik.app.feature.lantaren.entity.queue.WaitRoomQueueEvent
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class RoomViewModelGetMicQueueClosure(private val model: RoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if roomId is null, before any request is built.
        val id = model.roomId!!
        val request = ApiRequest(Any(), WaitRoomQueueEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.waitRoomQueueUrl)
        request.requestData.addQueryData("roomId", id)
        // Suspends until the request handler resumes with the parsed event
        val event = suspendCoroutine<Any?> { cont ->
            request.request.requestHandler = RoomViewModelGetMicQueueClosure1x1(cont)
            // The handler must be set before execute so the continuation is resumed.
            request.execute()
        } as WaitRoomQueueEvent?
        if (event != null) model.micQueue.postValue(event.queue)
    }
}
