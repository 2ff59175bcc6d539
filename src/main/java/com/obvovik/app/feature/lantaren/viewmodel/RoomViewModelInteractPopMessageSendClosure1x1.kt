/*
 * Bridges a callback-based ApiRequest to a suspended coroutine. A failure resumes the coroutine
 * with the failure's exception, and finishing resumes it with the given data. processOriginData
 * re-serialises the raw JSON, unwraps the BaseResponse envelope and parses its data field into the
 * request's responseClass.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import callback.RequestCallback2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import app.net.request.ApiRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

class RoomViewModelInteractPopMessageSendClosure1x1(
    val request: ApiRequest<*>,
    val continuation: Continuation<Any?>,
) : RequestCallback2 {

    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun processOriginData(originData: Any?): Any? {
        val data = originData as JsonData
        // JSONObject.wrap turns the raw data into an org.json value, whose string form fastjson
        // can then parse.
        val json = JSONObject.wrap(data.rawData).toString();
        val baseResp = JSON.parseObject(json, BaseResponse::class.java);
        // unwrap the response's data and parse it into the request's response class
        return JSON.parseObject(
            JSONObject.wrap(baseResp.data).toString(),
            request.responseClass!!,
            Feature.IgnoreNotMatch
        )
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resume(data);
    }

}
