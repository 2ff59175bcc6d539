package app.net.request

import com.obvovik.base.net.request.JsonEventRequest
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Sends the request and suspends until it finishes: the parsed result (the event built from the
 * response's "data"), or null when the request failed or no result could be built.
 */
suspend fun <T> ApiRequest<T>.await(): T? = suspendCancellableCoroutine { continuation ->
    val self = request
    request.setRequestHandler(object : RequestHandler<T, JsonData> {
        override fun processOriginData(originData: JsonData): T? =
            (self as? JsonEventRequest<T>)?.createEvent(originData.optJson("data"))

        override fun onRequestFinish(data: T) {
            if (continuation.isActive) continuation.resume(data)
        }

        override fun onRequestFail(failData: FailData) {
            if (continuation.isActive) continuation.resume(null)
        }
    })
    enqueue()
}

/** Sends the request and suspends until it finished (the result is not needed). */
suspend fun <T> ApiRequest<T>.awaitResponse(): T? = await()
