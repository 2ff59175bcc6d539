/*
 * Builds the feedback upload request and the screenshot preview list. uploadPhotos enqueues a JSON
 * request, typed to UploadActionResultEvent, to the upload action URL, and posts only the first
 * photo string when the list has any. postScreenshotPreview turns the shared mediaUris list into
 * image items and posts them as a single ScreenshotPreviewListEvent.
 */
package app.feedback.upload

import android.net.Uri
import app.config2.ApiUrls
import com.obvovik.app.event.rating.ScreenshotPreviewListEvent
import com.obvovik.app.event.rating.UploadActionResultEvent
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaAddItem
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaImageItem
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.base.net.request.JsonEventRequest

class FeedbackMediaManager(val requestTag: Any) {
    val mediaUris = ArrayList<Uri>()


    fun uploadPhotos(photos: List<String>) {
        val request: JsonEventRequest<*> =
            JsonEventRequest<UploadActionResultEvent>(requestTag, UploadActionResultEvent::class.java)
        val data = request.getRequestData()
        data.setRequestUrl(ApiUrls.uploadActionUrl)
        if (photos.isNotEmpty()) {
            // Any photos after the first are dropped; an empty list still enqueues the request.
            data.addPostData("photoUrl", photos.first())
        }
        request.enqueue()
    }

    fun postScreenshotPreview() {
        val items: MutableList<FeedbackMediaItemBase> = ArrayList()
        for (uri in mediaUris) {
            // Each index equals the item's position, so three URIs give indexes 0, 1 and 2.
            items.add(FeedbackMediaImageItem(items.size, uri.toString()))
        }
        // Without any screenshot, offer an "add" slot instead
        if (items.size < 1) {
            items.add(FeedbackMediaAddItem(items.size))
        }
        ScreenshotPreviewListEvent(items).post()
    }
}
