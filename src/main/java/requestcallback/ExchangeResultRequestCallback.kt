/*
 * Turns a callback request into a coroutine result, the data.exchangeSuccess boolean of the
 * response JSON. A failed request resumes the continuation with its exception, and a finished one
 * resumes it with the data passed in.
 */
package requestcallback

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import callback.RequestCallback2

class ExchangeResultRequestCallback(
    val continuation: Continuation<Any?>
) : RequestCallback2 {

    override fun processOriginData(originData: Any): Any {
        return (originData as JsonData).optJson("data").optBoolean("exchangeSuccess")
    }

    override fun onRequestFail(failData: FailData) {
        val exception: Exception = failData.exception
        continuation.resumeWithException(exception)
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resumeWith(Result.success(data))
    }
}
