/*
 * Works like RoomTagsRequestCallback but wraps the response's data object in a RoomVOEvent, again
 * with a new plain Any first. A finished request resumes the coroutine with the given data, and a
 * failed one with the request's exception.
 */
package requestcallback

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.room.RoomVOEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import callback.RequestCallback2

class RoomVORequestCallback(
    val continuation: Continuation<Any?>
) : RequestCallback2 {

    override fun processOriginData(originData: Any): Any {
        val jsonData = originData as JsonData
        return RoomVOEvent(Any(), jsonData.optJson("data"))
    }

    override fun onRequestFail(failData: FailData) {
        val exception: Exception = failData.exception
        continuation.resumeWithException(exception)
    }

    override fun onRequestFinish(data: Any?) {
        continuation.resumeWith(Result.success(data))
    }
}
