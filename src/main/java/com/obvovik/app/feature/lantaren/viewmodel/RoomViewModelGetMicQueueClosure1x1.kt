/*
 * Adapts request callbacks to a coroutine continuation. The raw JSON is parsed into a
 * WaitRoomQueueEvent, a finished request resumes the continuation with its data, and a failure
 * resumes it with the failure's exception.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.RequestHandler
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.queue.WaitRoomQueueEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A continuation may be resumed only once, so each request must end in either finish or fail,
 * never both.
 */
class RoomViewModelGetMicQueueClosure1x1(private val continuation: Continuation<Any?>) :
    RequestHandler<Any?, JsonData> {
    override fun onRequestFinish(data: Any?) {
        continuation.resume(data)
    }

    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    /**
     * Only the data member of the raw JSON goes into the event.
     */
    override fun processOriginData(originData: JsonData): WaitRoomQueueEvent {
        return WaitRoomQueueEvent(
            Any(),
            originData.optJson("data")
        )
    }
}
