/*
 * Bridges a callback-style request into a coroutine by resuming the continuation with either the
 * failure's exception or the finished result.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RoomEnterGameEvent

import kotlin.coroutines.Continuation

import callback.RequestCallback2

class RoomViewModelEnterRoomGameClosure1x1(
    private val continuation: Continuation<Any?>
) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWith(Result.failure(failData.exception))
    }

    override fun onRequestFinish(result: Any?) {
        continuation.resumeWith(Result.success(result))
    }

    override fun processOriginData(originData: Any?): Any {
        // Only the response's data field is kept, wrapped in a RoomEnterGameEvent.
        val data = (originData as JsonData).optJson("data")
        return RoomEnterGameEvent(Any(), data)
    }
}
