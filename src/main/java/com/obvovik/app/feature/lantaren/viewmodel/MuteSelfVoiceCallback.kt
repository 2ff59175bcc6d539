/*
 * Adapts the mute-self-voice request callbacks to a suspended coroutine. A failed request resumes
 * the caller with the request's exception, and a finished request resumes it with the delivered
 * result.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.MuteSelfVoiceEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MuteSelfVoiceCallback(
    private val continuation: Continuation<Any?>
) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        // The exception is thrown at the caller's suspension point, so the awaiting code must
        // handle it.
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any {
        // Wraps only the "data" object of the JSON reply; a null or non-JsonData origin makes this
        // cast throw.
        return MuteSelfVoiceEvent(Any(), (originData as JsonData).optJson("data"))
    }

    override fun onRequestFinish(result: Any?) {
        continuation.resume(result)
    }
}
