package requestcallback

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.BaseResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import callback.RequestCallback2
import org.json.JSONObject
import app.net.request.ApiRequest

class ParsedJsonRequestCallback(
    val requestCreator: ApiRequest<*>,
    val continuation: Continuation<Any?>
) : RequestCallback2 {

    override fun processOriginData(originData: Any): Any {
        // The cast throws if the request layer hands over anything other than JsonData.
        val jsonData = originData as JsonData
        // Only the envelope's data field is kept: it is wrapped back into JSON text and parsed
        // again as the requested type.
        val dataJson = JSON.parseObject<BaseResponse<*>>(
            JSONObject.wrap(jsonData.getRawData()).toString(),
            BaseResponse::class.java,
        ).getData().let { data ->
            JSONObject.wrap(data)
        }.toString()
        // The !! throws when the creator has no responseClass; IgnoreNotMatch lets fields that
        // don't match the class be skipped.
        return JSON.parseObject(dataJson, requestCreator.responseClass!!, Feature.IgnoreNotMatch)
    }

    override fun onRequestFail(failData: FailData) {
        val exception: Exception = failData.exception
        // A failed request resumes the coroutine by throwing the request's exception.
        continuation.resumeWithException(exception)
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resumeWith(Result.success(data))
    }
}
