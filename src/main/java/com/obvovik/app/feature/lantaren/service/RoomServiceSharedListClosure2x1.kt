/*
 * Connects a request's callbacks to a coroutine continuation. A failure resumes it with the
 * request's exception. A successful response is parsed into the target type of the given
 * ApiRequest, and onRequestFinish then passes that value to the continuation.
 */
package com.obvovik.app.feature.lantaren.service

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.net.request.ApiRequest
import org.json.JSONObject
import callback.RequestCallback2

class RoomServiceSharedListClosure2x1(private val eventBus: ApiRequest<*>, private val continuation: Continuation<Any?>) : RequestCallback2 {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    // Unwraps BaseResponse.data into the request's response class
    override fun processOriginData(originData: Any?): Any? {
        originData as JsonData
        val baseResponse = JSON.parseObject(JSONObject.wrap(originData.rawData).toString(), BaseResponse::class.java)
        val baseResponseData = JSONObject.wrap(baseResponse.data).toString()
        // eventBus is used only for its responseClass. The !! throws NullPointerException when
        // that class is null.
        val jsonData = JSON.parseObject(baseResponseData, eventBus.responseClass!!, Feature.IgnoreNotMatch)

        return jsonData
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resume(data)
    }
}
