/*
 * Bridges a callback-style request to a suspended coroutine. A failure resumes the continuation
 * with the request's exception. Raw JSON is unwrapped and parsed into the request's responseClass,
 * and a finished request resumes the continuation with its result.
 */
package app.net.callback

import app.net.request.ApiRequest
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import kotlin.coroutines.Continuation
import org.json.JSONObject
import callback.RequestCallback2
import kotlin.coroutines.resumeWithException

class ContinuationRequestCallback(private val request: ApiRequest<*>, private val continuation: Continuation<Any?>) : RequestCallback2 {

    override fun onRequestFail(failData: FailData) {
        val exception: Exception = failData.exception
        continuation.resumeWithException(exception)
    }

    override fun processOriginData(originData: Any?): Any? {
        val json = (originData as JsonData).rawData
        // 取出 BaseResponse.data，再按请求指定的类型解析
        val data = JSON.parseObject(JSONObject.wrap(json).toString(), BaseResponse::class.java).data
        // The !! throws when the request has no responseClass; Feature.IgnoreNotMatch lets fields
        // that don't match be skipped instead of failing the parse.
        return JSON.parseObject(JSONObject.wrap(data).toString(), request.responseClass!!, Feature.IgnoreNotMatch)
    }

    override fun onRequestFinish(result: Any?) {
        continuation.resumeWith(Result.success(result))
    }
}
