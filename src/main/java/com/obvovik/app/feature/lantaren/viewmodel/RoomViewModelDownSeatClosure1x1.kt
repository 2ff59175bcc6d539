/*
 * Adapts a request callback to a suspended coroutine for a seat change. onRequestFail resumes the
 * continuation with the failure's exception. onRequestFinish resumes it with the response value.
 * processOriginData turns the raw JSON into a RoomSetSeatEvent.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomSetSeatEvent
import app.coroutine.CoroutineResumer
import callback.RequestCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RoomViewModelDownSeatClosure1x1(
    val continuation: Continuation<Any?>
) : RequestCallback2 {

    override fun onRequestFail(failData: FailData) {
        CoroutineResumer.resumeWithException(failData.exception, continuation)
    }

    override fun processOriginData(jsonData: Any?): Any {
        // The input must be a JsonData or the cast throws, and only its "data" object goes into
        // the event.
        val data: JsonData = (jsonData as JsonData).optJson("data")
        return RoomSetSeatEvent(Any(), data)
    }

    override fun onRequestFinish(responseData: Any?) {
        continuation.resume(responseData)
    }
}
