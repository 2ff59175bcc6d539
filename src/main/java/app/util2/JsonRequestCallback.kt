/*
 * Connects a request handler to a suspended coroutine. A failure resumes the continuation with the
 * failure's exception, and completion resumes it with the event. The raw response is first
 * re-serialized, parsed as BaseResponse, and reduced to its data value. A continuation can be
 * resumed only once.
 */
package app.util2

import com.srain.cube.request.RequestHandler
import com.alibaba.fastjson.JSON
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import org.json.JSONObject
import callback.RequestCallback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class JsonRequestCallback(private val continuation: Continuation<JsonData?>) :
    RequestHandler<JsonData, JsonData> {
    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun onRequestFinish(event: JsonData) {
        continuation.resume(event)
    }

    override fun processOriginData(originData: JsonData): JsonData {
        // JSONObject.wrap turns the raw data into a JSON-compatible value, so toString gives text
        // that fastjson can parse.
        val jsonData = JSONObject.wrap(originData.rawData).toString()
        val baseWrapperDTO = JSON.parseObject(jsonData, BaseResponse::class.java)
        return JsonData.create(baseWrapperDTO.data as Any?)
    }
}
