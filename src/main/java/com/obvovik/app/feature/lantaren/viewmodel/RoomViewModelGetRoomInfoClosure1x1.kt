/*
 * Adapts request callbacks to a coroutine continuation, resuming it with the exception from the
 * failure data or with the finished result.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomViewModelGetRoomInfoClosure1x1(val continuation: Continuation<Any?>) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any): RoomEvent {
        originData as JsonData
        // Wraps only the "data" member, and the raw response must be JsonData or the cast throws.
        val json = originData.optJson("data")
        return RoomEvent(Any(), json)
    }

    override fun onRequestFinish(data: Any) {
        continuation.resume(data)
    }
}
