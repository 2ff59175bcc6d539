/*
 * Wraps a callback-based request for intimacy info in a suspending function. The coroutine stays
 * suspended until the request handler resumes it, either with the parsed IntimacyInfoJsonEvent on
 * finish or with the failure's exception on error.
 */
package com.obvovik.app.service

import app.config2.ApiUrls
import app.coroutine.CoroutineResumer
import callback.RequestCallback2
import app.net.request.ApiRequest
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ChatService {

    suspend fun queryIntimacyInfoSuspend(toUid: String) = suspendCoroutine {
        //查询亲密度信息
        ApiRequest.create(IntimacyInfoJsonEvent::class.java).apply {
            // If intimacyInfoUrl is null, setUrl is skipped and the request keeps whatever URL it
            // already has.
            ApiUrls.intimacyInfoUrl?.let { url -> setUrl(url) }
            request.setPostEventWhenFail(true)
            requestData.addQueryData("toUid", toUid)

            request.setRequestHandler(object : RequestCallback2 {
                override fun onRequestFail(failData: FailData) {
                    CoroutineResumer.resumeWithException(failData.exception, it)
                }

                override fun processOriginData(originData: Any?): Any {
                    // Only the response's "data" object is kept, wrapped into the event that
                    // onRequestFinish later receives and resumes with.
                    val json = (originData as JsonData).optJson("data")
                    return IntimacyInfoJsonEvent(Any(), json)
                }

                override fun onRequestFinish(data: Any?) {
                    it.resume(data as IntimacyInfoJsonEvent)
                }
            } as com.srain.cube.request.RequestHandler<IntimacyInfoJsonEvent, JsonData>)
        }.enqueue()
    }
}
