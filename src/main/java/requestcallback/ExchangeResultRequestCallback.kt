package requestcallback

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import coroutine.Continuation2
import coroutineutil.CoroutineResumer
import callback.RequestCallback2

class ExchangeResultRequestCallback(
    val continuation: Continuation2
) : RequestCallback2 {

    override fun processOriginData(originData: Any): Any {
        // The whole response reduces to the exchangeSuccess flag inside data.
        return (originData as JsonData).optJson("data").optBoolean("exchangeSuccess")
    }

    override fun onRequestFail(failData: FailData) {
        val exception: Exception = failData.exception
        // A failed request resumes the coroutine with the request's exception.
        CoroutineResumer.resumeWithException(exception, continuation)
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resumeWith(Result.success(data))
    }
}
