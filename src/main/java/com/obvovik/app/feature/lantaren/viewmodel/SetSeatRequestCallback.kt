package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomSetSeatEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine with the parsed seat event or the request failure.
class SetSeatRequestCallback(private val continuation: Continuation<Any>) :
    RequestCallback2 {

    /**
     * Resumes with the request's exception. The continuation must be resumed only once, either
     * here or in onRequestFinish.
     */
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    /**
     * The event is built from the "data" object of the JSON response, and a non-JsonData origin
     * fails the cast.
     */
    override fun processOriginData(originData: Any): RoomSetSeatEvent {
        return RoomSetSeatEvent(Any(), (originData as JsonData).optJson("data"))
    }

    /**
     * Resumes with the processed result, normally the RoomSetSeatEvent.
     */
    override fun onRequestFinish(data: Any) {
        continuation.resume(data)
    }

}
