/*
 * Sends feedback and builds the image preview list. submitFeedback shows a toast and stops when
 * both text and images are missing. Otherwise it enqueues a JSON request typed with FeedbackEvent
 * and tagged with requestTag. showPreview turns selectedImages into preview items and posts them
 * in a FeedbackPreviewListEvent.
 */
package app.feedback.submit

import android.net.Uri
import android.text.TextUtils
import app.config2.ApiUrls
import app.engine.ToastHelper
import app.util5.CollectionUtils
import com.srain.cube.request.RequestData
import com.obvovik.app.event.feedback.submit.FeedbackEvent
import com.obvovik.app.event.feedback.submit.FeedbackPreviewListEvent
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaAddItem
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaImageItem
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.base.net.request.JsonEventRequest

class FeedbackSubmitter(val requestTag: Any) {

    /**
     * Holds the picked images, which showPreview reads, so fill it before calling showPreview.
     */
    val selectedImages = ArrayList<Uri>()

    fun submitFeedback(content: String?, imageUrls: List<String>?) {
        // 检查反馈的信息
        if (TextUtils.isEmpty(content) && CollectionUtils.isNullOrEmpty(imageUrls)) {
            ToastHelper.getInstance().show("反馈内容不可为空", true)
            return
        }
        // 提交反馈
        val request = JsonEventRequest(requestTag, FeedbackEvent::class.java)
        val data: RequestData = request.requestData
        data.requestUrl = ApiUrls.submitFeedbackUrl
        data.addPostData("fid", "")
        data.addPostData("text", content)
        // A null list joins to an empty string, and two URLs join to "a,b".
        val images = TextUtils.join(",", imageUrls.orEmpty())
        data.addPostData("images", images)
        request.enqueue()
    }

    fun showPreview() {
        // 选择的图片放入列表
        val list = mutableListOf<FeedbackMediaItemBase>()
        for (uri in selectedImages) {
            // Each item's index equals its position, so the indices run from 0 to n-1.
            val item = FeedbackMediaImageItem(list.size, uri.toString())
            list.add(item)
        }
        // 最多添加四张
        if (list.size < 4) {
            val addItem = FeedbackMediaAddItem(list.size)
            list.add(addItem)
        }
        val previewEvent = FeedbackPreviewListEvent(list)
        previewEvent.post()
    }

}
