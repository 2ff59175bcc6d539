package com.obvovik.app.feature.chat.vm

import app.net.request.ApiRequest
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject
import callback.RequestCallback2

/**
 * Bridges the callback-style RequestCallback2 to a suspended coroutine; each continuation must be
 * resumed exactly once, so only one of the fail or finish callbacks may fire.
 */
class AssociatedMessageViewModelRequestUnionUserListClosure1x1(
    private val apiRequest: ApiRequest<*>,
    private val continuation: Continuation<Any?>
) : RequestCallback2 {


    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resume(data)
    }

    // Unwraps the BaseResponse envelope and parses its data into the request's response class.
    override fun processOriginData(originData: Any): Any? {
        val dataStr = (originData as JsonData).rawData
        val responseStr = JSONObject.wrap(dataStr).toString()
        val baseResponse = JSON.parseObject(
            responseStr,
            BaseResponse::class.java
        )
        // The envelope's data is serialized back to a string so fastjson can reparse it as the
        // typed response class; a missing data field fails here.
        val newDataStr = JSONObject.wrap(baseResponse.data).toString()
        return JSON.parseObject(
            newDataStr,
            apiRequest.responseClass!!,
            *arrayOf(Feature.IgnoreNotMatch)
        )
    }

}
