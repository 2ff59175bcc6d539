/*
 * Adapts a request callback to a suspended coroutine for entering a chatroom. A failure resumes
 * the continuation with its exception, and a finish resumes it with the response value.
 * processOriginData wraps the JSON "data" object in a ChatroomEnterEvent.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.chatroom.ChatroomEnterEvent
import app.coroutine.CoroutineResumer
import callback.RequestCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RoomViewModelEnterChatroomClosure1x1x1(
    val continuation: Continuation<Any?>
) : RequestCallback2 {

    override fun onRequestFail(failData: FailData) {
        CoroutineResumer.resumeWithException(failData.exception, continuation)
    }

    override fun processOriginData(jsonData: Any?): Any {
        // The raw input must be a JsonData or this cast throws.
        val data: JsonData = (jsonData as JsonData).optJson("data")
        return ChatroomEnterEvent(Any(), data)
    }

    override fun onRequestFinish(responseData: Any?) {
        continuation.resume(responseData)
    }
}
