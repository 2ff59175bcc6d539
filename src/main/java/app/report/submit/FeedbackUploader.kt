/*
 * Handles the result of uploading a report's images. On an upload error, or when images were given
 * but no URLs came back, it reports false with a code; the empty-result case also shows a toast.
 * Otherwise it reports success and, only if msgGate is non-null, sends the draft's fields, the
 * message and the joined image URLs to the user report URL.
 */
package app.report.submit

import android.text.TextUtils
import app.config2.ApiUrls
import app.engine.ToastHelper
import app.functional.BiConsumer
import app.functional.ResultCallback
import com.srain.cube.request.RequestData
import com.obvovik.app.event.feedback.submit.FeedbackEvent
import com.obvovik.base.net.request.JsonEventRequest
import java.util.LinkedList

class FeedbackUploader(
    @JvmField val imagePaths: LinkedList<String>,
    @JvmField val callback: BiConsumer<Boolean, Int?>,
    @JvmField val msgGate: String?,
    @JvmField val draft: ReportDraft,
    @JvmField val msg: String?,
    extra: String?,
) : ResultCallback<Any> {

    override fun onSuccess(result: Any) {
        val uploadSuccessUrls = result as List<String?>
        // Only an empty result counts as failure, so 3 paths with 1 URL back still goes on and
        // sends that one URL.
        if (imagePaths.size > 0 && uploadSuccessUrls.isEmpty()) {
            ToastHelper.getInstance().show("图片上传出错，请重新上传！", true)
            callback.accept(false, 2)
            return
        }
        // Success is reported before the request is queued, so the callback never waits on the
        // report request.
        callback.accept(true, -1)
        if (msgGate != null) {
            val request = JsonEventRequest(
                draft.requestTag, FeedbackEvent::class.java
            )
            val data: RequestData = request.requestData
            data.requestUrl = ApiUrls.userReportUrl
            request.setPostEventWhenFail(true)
            data.addQueryData("objectId", draft.objectId)
            data.addQueryData("reportType", draft.reportType)
            data.addQueryData("msg", msg)
            // The URLs are joined with commas, so [a, b] is sent as a,b.
            data.addQueryData("images", TextUtils.join(",", uploadSuccessUrls))
            data.addQueryData("reason", draft.reason)
            request.enqueue()
        }
    }

    override fun onError(e: Throwable) {
        // The code is 0 here, 2 for an empty upload and -1 on success.
        e.printStackTrace()
        callback.accept(false, 0)
    }
}
