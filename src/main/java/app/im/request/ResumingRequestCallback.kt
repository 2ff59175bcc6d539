/*
 * Bridges a callback-style request to a suspended coroutine. processOriginData pulls out the data
 * object, runs conversation processing and invalid-data reporting on it, and returns the
 * transformed value. The fail and finish callbacks then resume the continuation with the exception
 * or with the final data. A continuation may be resumed only once, so at most one of these two
 * callbacks may fire.
 */
package app.im.request

import kotlin.coroutines.Continuation
import app.im.chat.ImReportLogger
import callback.RequestCallback2
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.im.data.ConversationData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 请求回调，结果通过 continuation 续接
 */
class ResumingRequestCallback(
    @JvmField val continuation: Continuation<Any>,
    @JvmField val transform: (JsonData) -> Any?
) : RequestCallback2 {

    override fun processOriginData(originData: Any?): Any {
        // The raw result must be JsonData, or the cast throws ClassCastException.
        val data = (originData as JsonData).optJson("data")

        // 处理会话数据
        ConversationData.processConversations(listOf(data))

        // Invalid data is only reported, not rejected, and processing carries on.
        if (ConversationData.isInvalidConversation(data)) {
            ImReportLogger.reportInfoFetchError(
                "fetch_conv_by_fuid_grab",
                String.format("invalid json, detail=%s", data.toString())
            )
        }

        // The transform result is returned; the raw data object is used when it is null.
        return transform(data) ?: data
    }

    override fun onRequestFail(failData: FailData) {
        continuation.resumeWithException(failData.exception)
    }

    override fun onRequestFinish(data: Any) {
        continuation.resume(data)
    }
}
