/*
 * Bridges a request callback into a coroutine. The parsed response resumes the continuation with
 * success, and a failure resumes it with the request's exception.
 */
package app.chat.sync

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import org.json.JSONObject
import app.net.request.ApiRequest
import callback.RequestCallback2
import kotlin.coroutines.Continuation
import app.coroutine.CoroutineResumer

/**
 * JSON 请求回调
 */
class JsonRequestCallback<T>(
    val dispatcher: ApiRequest<T>,
    val continuation: Continuation<T>) : RequestCallback2 {

    override fun onRequestFinish(data: Any?) {
        // The cast to T is unchecked, so a value of the wrong type fails only where the caller
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        continuation.resumeWith(Result.success(data as T))
    }

    override fun onRequestFail(data: FailData) {
        CoroutineResumer.resumeWithException(data.exception, continuation)
    }

    override fun processOriginData(data: Any): Any? {
        val originalData = data as JsonData
        // Reads the raw JSON as a BaseResponse, keeps only its data field and turns that back into
        // a JSON string.
        val jsonString = JSONObject.wrap(JSON.parseObject(JSONObject.wrap(originalData.rawData).toString(), BaseResponse::class.java).data).toString()
        // Binds that string to the dispatcher's response class and ignores fields that do not
        // match; a null responseClass throws here.
        return JSON.parseObject(jsonString, dispatcher.responseClass!!, Feature.IgnoreNotMatch)
    }
}
