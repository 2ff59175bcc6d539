/*
 * Bridges a request's callbacks to a waiting coroutine for the kick-out flow. Failures resume the
 * coroutine with the request exception, and finished requests resume it with the result.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.base.event.NoReceiverJsonEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RoomViewModelKickOutRoomClosure1x1(
    private val continuation: Continuation<Any?>
) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any {
        // Keeps only the "data" JSON object of the reply; any origin that is not JsonData,
        // including null, makes this cast throw.
        return NoReceiverJsonEvent(Any(), (originData as JsonData).optJson("data"))
    }

    override fun onRequestFinish(result: Any?) {
        continuation.resume(result)
    }

}
