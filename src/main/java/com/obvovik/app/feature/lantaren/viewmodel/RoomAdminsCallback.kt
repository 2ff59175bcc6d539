/*
 * Bridges a callback-style request to a coroutine: a failure resumes the stored continuation with
 * the exception from the failure data, and a finished result resumes it normally.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomAdminListEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomAdminsCallback(val continuation: Continuation<Any?>) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any): RoomAdminListEvent {
        // Throws ClassCastException if the raw response is not JsonData.
        originData as JsonData
        val json = originData.optJson("data")
        return RoomAdminListEvent(Any(), json)
    }

    override fun onRequestFinish(data: Any) {
        // A continuation from suspendCoroutine can be resumed only once.
        continuation.resume(data)
    }
}
