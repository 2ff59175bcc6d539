/*
 * Turns the modify-seat-queue request callbacks into coroutine resumption. On failure the waiting
 * coroutine receives the request exception; on finish it receives the result, which is expected to
 * be the ModifySetSeatEvent built from the reply.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.queue.ModifySetSeatEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomViewModelModifySetSeatQueueClosure1x1(
    private val continuation: Continuation<Any?>
) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any {
        // Only the reply's "data" object is kept; a null or non-JsonData origin makes the cast
        // throw.
        return ModifySetSeatEvent(Any(), (originData as JsonData).optJson("data"))
    }

    override fun onRequestFinish(result: Any?) {
        continuation.resume(result)
    }
}
