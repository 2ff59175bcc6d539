/*
 * Resumes a suspended coroutine with the outcome of a room request. A failure resumes it with the
 * request's exception. A successful response has its data object wrapped in a GetInRoomCheckEvent,
 * and onRequestFinish passes the value it receives to the continuation.
 */
package com.obvovik.app.feature.lantaren.service

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.GetInRoomCheckEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import callback.RequestCallback2

class RoomServiceClosure3(private val continuation: Continuation<Any?>) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any? {
        // The cast throws ClassCastException if the handler is given anything other than JsonData.
        originData as JsonData
        val jsonResponse = originData.optJson("data")
        return GetInRoomCheckEvent(Object(), jsonResponse)
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resume(data)
    }
}
