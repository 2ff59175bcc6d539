/*
 * Bridges a request callback to a coroutine. A failure resumes the continuation with the request's
 * exception. processOriginData reduces the JSON response to a Boolean, and onRequestFinish resumes
 * with whatever value it receives.
 */
package com.obvovik.app.feature.lantaren.service

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import callback.RequestCallback2

class RoomServiceClosure2(private val continuation: Continuation<Any?>) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any? {
        originData as JsonData
        // The result is true only when data.status equals "focus"; any other status gives false.
        return originData.optJson("data").optString("status") == "focus"
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resume(data)
    }
}
