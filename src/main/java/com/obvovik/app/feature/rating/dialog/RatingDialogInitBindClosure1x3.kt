/*
 * Handles the click on the rating dialog's submit view. It builds a feedback list from the
 * dialog's selected option and recommended tag and serialises it with Gson. It then enqueues two
 * requests: one posts the rating, trigger source and feedback to the submit-rating URL, and the
 * other sends the star to the mark-action URL. Three analytics events are tracked next. A rating
 * of 4 or more copies the suggestion text and starts the Play in-app review flow on the current
 * activity, or calls ratingDialog.submit() when that activity is gone; a lower rating shows
 * RewardAddedDialog and dismisses the rating dialog.
 */
package com.obvovik.app.feature.rating.dialog

import android.view.View
import androidx.recyclerview.widget.RequestHelper
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.obvovik.app.feature.feedback.model.FeedbackOptionModel
import com.obvovik.app.util.extension.isNotEmpty
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.audio.AnalyticsTracker
import app.click.isDestroyedOrFinishing
import app.config2.ApiUrls
import app.engine.AppEngine
import inappreview.ReviewFlowCompleteListener
import app.dispatch.FileUriConverter.recordEvent

/**
 * Action handler for submitting rating
 */
class RatingDialogInitBindClosure1x3(
    private val ratingDialog: RatingDialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // selectedOption is a pair: first holds the nullable custom text and second the picked
        // option values.
        val customFeedback = ratingDialog.selectedOption.first
        val recommendedTags = listOfNotNull(ratingDialog.feedbackOptionModel)
        // Each picked value becomes one model paired with the custom text, or with an empty string
        // when that text is null; for example ("slow", [a, b]) gives ("slow", a) and ("slow", b).
        val options = ratingDialog.selectedOption.second.map {
            FeedbackOptionModel(ratingDialog.selectedOption.first ?: "", it)
        }
        val feedbackList = options.toMutableList().apply {
            // The custom text is added on its own only when nothing was picked, so ("slow", [])
            // gives one model ("slow", ""). A null or blank text with no picks leaves only the
            // tag, if there is one.
            if (isEmpty() && !customFeedback.isNullOrBlank()) {
                add(FeedbackOptionModel(customFeedback, ""))
            }
            recommendedTags.forEach { addAll(listOf(it)) }
        }

        val data = mutableMapOf<String, Any>()
        val feedbackDetails = mutableMapOf<String, Any>()
        // This one JSON string is sent both as feedbackDetails.content and as the real_content
        // analytics value.
        val content = Gson().toJson(feedbackList)
        feedbackDetails["content"] = content
        data["rating"] = ratingDialog.rating
        data["triggerSource"] = ratingDialog.from.orEmpty()
        data["feedbackDetails"] = feedbackDetails
        JsonEventRequest<NoReceiverJsonEvent>(
            Any(),
            NoReceiverJsonEvent::class.java
        ).apply {
            with(this.requestData) {
                method("POST")
                setRequestBody("multipart/form-data", Gson().toJson(data).toString())
                setRequestUrl(ApiUrls.storeReviewsSubmitRatingUrl)
                addPostData(data)
            }
            enqueue()
        }

        // The dialog's lock object is used as the tag for the star-marking request.
        val requestTag = ratingDialog.lock
        val star = ratingDialog.rating
        RequestHelper.checkedRequest(
            requestTag,
            "requestTag",
            requestTag,
            NoReceiverJsonEvent::class.java
        ).apply {
            with(this.requestData) {
                setRequestUrl(ApiUrls.markActionUrl)
                addQueryData("star", star)
            }
            enqueue()
        }

        AnalyticsTracker.create("all_popup_btn_click").also {
            it.putString("from_scenes", "invite_rate_page")
            it.putString("from_entrance", "helper_link")
            it.putString("btn_type", "star")
            it.track()
        }
        AnalyticsTracker.create("submit_star").also {
            it.putInt("star", ratingDialog.rating)
            it.track()
        }
        AnalyticsTracker.create("user_real_comment").also {
            it.putInt("star", ratingDialog.rating)
            it.putString("real_content", content)
            it.putString("from", "inner_app")
            it.track()
        }

        // Ratings of 4 and 5 go to the store review flow, and anything below 4 goes to the reward
        // dialog.
        if (ratingDialog.rating >= 4) {
            recordEvent(
                "all_popup_btn_click",
                "from_scenes",
                "invite_rate_page",
                "btn_type",
                "copy_and_submit"
            )
            ClipboardUtils.copyText(ratingDialog.binding.tvSuggestionContent.text)
            val activity = AppEngine.getInstance().activity
            // The review flow needs a live activity, so a null, destroyed or finishing one falls
            // through to submit() instead.
            if (activity != null && !activity.isDestroyedOrFinishing()) {
                // Ask Google Play for the in-app review flow
                val reviewManager = ReviewManagerFactory.create(activity)
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowCompleteListener(activity, ratingDialog, reviewManager))
            } else {
                AppLog.d("app-main", "showGoogleInAppReview -> topActivity is dead(#1)")
                ratingDialog.submit()
            }
        } else {
            val activity = ratingDialog.activity
            if (activity != null && activity.isNotEmpty()) {
                RewardAddedDialog.show(activity, ratingDialog.rating, ratingDialog.from ?: "")
            }
            // The dialog is dismissed whether or not the reward popup could be shown.
            ratingDialog.dismiss()
        }
    }
}
