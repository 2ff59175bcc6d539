/*
 * Event subscriber for the feedback submit screen that keeps the controller in step with bus
 * events. It refreshes the preview adapter from sticky preview lists and opens the media picker
 * sized to the free image slots. It closes the screen when this request's feedback finishes, opens
 * the photo viewer, and removes deleted pictures. Newly picked image paths are appended through
 * the presenter.
 */
package com.obvovik.app.feature.feedback.controller.submit

import android.annotation.SuppressLint
import android.net.Uri
import app.util5.CollectionUtils
import com.obvovik.app.event.feedback.submit.FeedbackDeletePictureEvent
import com.obvovik.app.event.feedback.submit.FeedbackEvent
import com.obvovik.app.event.feedback.submit.FeedbackPreviewListEvent
import com.obvovik.app.event.feedback.submit.FeedbackPublishAddMediaEvent
import com.obvovik.app.event.feedback.submit.FeedbackPublishPreviewPictureClickEvent
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.media.selector.MediaSelector
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import io.reactivex.internal.operators.single.SingleCreate
import converter.UriConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode

class FeedbackSubmitControllerInitEventClosure(val feedbackController: FeedbackSubmitController) : SimpleEventHandler() {

    /**
     * Sticky, so a preview list posted before registration is still delivered and shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackPreviewListEvent) {
        feedbackController.adapter?.items = event.list
        feedbackController.adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(feedbackPublishAddMediaEvent: FeedbackPublishAddMediaEvent) {
        if(feedbackController.presenter == null) return
        // The picker limit is the free slots out of 4; for example, 1 selected image allows 3
        // more. The 6 passed here is the origin that the result handler checks against fromType.
        MediaSelector.getInstance().launch(
                feedbackController.presenter?.run { 4 - selectedImages.size } ?: 1,
                true,
                6,
                false
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(feedbackEvent: FeedbackEvent) {
        // Results tagged for another request are ignored, so only this controller's submission
        // dismisses the dialog and finishes the activity.
        if (feedbackEvent.isNotFromThisRequestTag(feedbackController.lock)) return
        feedbackController.progressDialog?.dismiss()
        ToastHelper.getInstance().show(feedbackController.mActivity.getString(R.string.feedback_finished), true)
        feedbackController.mActivity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FeedbackPublishPreviewPictureClickEvent) {
        // A negative position is ignored, and the viewer opens only when the presenter has at
        // least one selected image, passed as the converted list.
        if (event.item.position < 0) return
        val images = ArrayList(feedbackController.presenter?.selectedImages?.let { CollectionUtils.mapToList(it, UriConverter.INSTANCE) } ?: emptyList())
        if (images.isNotEmpty()) {
            Router.getInstance().openPhoto(
                    feedbackController.mActivity,
                    event.item.path,
                    images
            )
        }
    }

    /**
     * With no threadMode, this runs on the posting thread; showPreview refreshes the preview after
     * the URI is removed.
     */
    @Subscribe
    fun onEvent(event: FeedbackDeletePictureEvent) {
        feedbackController.presenter?.run {
            selectedImages.remove(Uri.parse(event.url))
            showPreview()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun onEvent(mediaSelectorResultEvent: MediaSelectorResultEvent) {
        // Only results from the picker launched with origin 6 above are handled, and only when
        // paths came back and the type is image.
        if (mediaSelectorResultEvent.fromType != 6)
            return
        val list = mediaSelectorResultEvent.mediaPathList
        if (list.isEmpty()) {
            return
        }

        if (mediaSelectorResultEvent.type
                == "image"
        ) {
            val imagePathList = mediaSelectorResultEvent.imagePathList
            // Read on the io scheduler, answered on the main thread, as
            // GetFreeGiftActivityInitEventClosure does.
            SingleCreate(com.appsflyer.internal.ImagePathsOnSubscribe(imagePathList, 8))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // Only non-empty path lists are passed on to the presenter
                    .filter(NonEmptyPathsPredicate)
                    .subscribe(PathsAppender(feedbackController), ErrorPrinter)
        }
    }
}
