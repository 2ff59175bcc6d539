/*
 * Handles EventBus events for a GetFreeGiftActivity and updates its adapter, submit button and
 * image picker in response. When images are picked, it processes them off the main thread and
 * hands the results back on the main thread. It also opens photo previews, removes deleted images,
 * closes the screen when an upload result arrives, and copies the comment text.
 */
package com.obvovik.app.feature.rating.activity

import android.net.Uri
import com.blankj.utilcode.util.ClipboardUtils
import com.obvovik.app.event.feedback.submit.FeedbackDeletePictureEvent
import com.obvovik.app.event.feedback.submit.FeedbackPublishAddMediaEvent
import com.obvovik.app.event.feedback.submit.FeedbackPublishPreviewPictureClickEvent
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.event.rating.CommentTextJsonEvent
import com.obvovik.app.event.rating.ScreenshotPreviewListEvent
import com.obvovik.app.event.rating.UploadActionResultEvent
import com.obvovik.app.media.selector.MediaSelector
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import converter.UriConverter
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util5.CollectionUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.engine.ToastHelper

class GetFreeGiftActivityInitEventClosure(
    val activity: GetFreeGiftActivity,
) : SimpleEventHandler() {

    /**
     * Because it is sticky, this also receives the last preview list posted before the handler
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: ScreenshotPreviewListEvent) {
        activity.mediaAdapter?.items = event.list
        activity.mediaAdapter?.notifyDataSetChanged()
        // Submit is enabled only when the first preview item has viewType 0.
        activity.viewBinding?.tvSubmit?.isEnabled =
            event.list[0].viewType == 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackPublishAddMediaEvent) {
        activity.imagePicker?.run {
            // Requests the remaining room out of one image: with no image chosen it asks for 1,
            // and with one chosen it asks for 0; 13 tags the request.
            MediaSelector.getInstance().launch(1 - mediaUris.size, false, 13, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MediaSelectorResultEvent) {
        // Only results tagged with the same 13 passed to launch are handled here.
        if (event.fromType != 13) return
        if (!event.mediaPathList.isNotEmpty()) return
        if (event.type == "image") {
            // Processes the image paths on the io scheduler, then filters and delivers the results
            // on the main thread to the activity-bound handler.
            SingleCreate(
                com.appsflyer.internal.ImagePathsOnSubscribe(event.imagePathList, 8)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(GetFreeGiftActivityInitEventOnEventClosure1x1)
                .subscribe(
                    GetFreeGiftActivityInitEventOnEventClosure1x2(activity),
                    GetFreeGiftActivityInitEventOnEventClosure1x3
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackPublishPreviewPictureClickEvent) {
        // Negative positions are ignored.
        if (event.item.position < 0) return
        val list = activity.imagePicker?.let {
            CollectionUtils.mapToList(it.mediaUris, UriConverter.INSTANCE) ?: emptyList()
        } ?: emptyList()
        // The mapped URIs are copied into an ArrayList for the router.
        val photos = ArrayList(list)
        if (photos.isNotEmpty()) {
            Router.instance.openPhoto(activity, event.item.path, photos)
        }
    }

    /**
     * With no thread mode set, this runs on whichever thread posted the event.
     */
    @Subscribe
    fun onEvent(event: FeedbackDeletePictureEvent) {
        activity.imagePicker?.run {
            mediaUris.remove(Uri.parse(event.url))
            postScreenshotPreview()
        }
    }

    @Subscribe
    fun onEvent(event: UploadActionResultEvent) {
        activity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentTextJsonEvent) {
        with(activity) {
            // Loading is hidden and the rating flow starts before the text is copied; the toast
            // shows only for non-empty text.
            dismissLoading()
            GetFreeGiftActivity.rateNow(this)
            ClipboardUtils.copyText(event.commentText)
            if (event.commentText.isNotEmpty()) {
                ToastHelper.getInstance().showResId(R.string.comment_text_copy_success)
            }
        }
    }
}
