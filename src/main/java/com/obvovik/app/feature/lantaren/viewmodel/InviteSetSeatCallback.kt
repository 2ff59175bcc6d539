/*
 * Bridges a callback-based request to a suspended coroutine. A failure resumes it with the
 * request's exception. processOriginData wraps the response's "data" JSON in an
 * InviteSetSeatEvent. onRequestFinish resumes the coroutine with whatever data it receives.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.InviteSetSeatEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class InviteSetSeatCallback(
    val continuation: Continuation<Any?>
) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        // A continuation may be resumed once; a second resume call throws IllegalStateException.
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any? {
        return InviteSetSeatEvent(Any(), (originData as JsonData).optJson("data"))
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resume(data);
    }
}
