/*
 * Invoked with a view, it checks that a reason was picked and builds a list of FeedbackOptionModel
 * entries from the dialog's selection state. If the dialog's model is flagged as rating, it posts
 * a zero-star rating with the reasons as JSON, tracks events, may show a reward dialog and
 * dismisses. Otherwise it posts the reasons with the reply rate as user feedback, posts a tab
 * event, tracks a page entry, thanks the user and dismisses.
 */
package com.obvovik.app.feature.feedback.dialog

import android.view.View
import app.audio.addParam
import app.audio.of as ofEvent
import app.config2.ApiUrls
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.obvovik.app.events.app.MainGoTabByIndexEvent
import com.obvovik.app.feature.feedback.model.FeedbackOptionModel
import com.obvovik.app.feature.rating.dialog.RewardAddedDialog
import com.obvovik.app.util.extension.isNotEmpty
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

internal class NewUserFeedbackDialogInitBindClosure2(
    private val dialog: NewUserFeedbackDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val reasonList = dialog.selectedOptions.first
        val customReason = dialog.selectedOption
        // Stops with a toast only when there is neither a non-blank first selection nor a custom
        // option; either one alone lets it continue.
        if (reasonList.isNullOrBlank() && customReason == null) {
            ToastUtils.showShort(R.string.please_select_the_reason)
            return
        }

        // Each entry of the second selection becomes a model paired with the first selection, or
        // with an empty string when that is null.
        val reasons = dialog.selectedOptions.second.map {
            FeedbackOptionModel(dialog.selectedOptions.first ?: "", it)
        }.toMutableList()

        // With a non-blank first selection but no second entries, the first selection is sent
        // alone with an empty second field.
        if (reasons.isEmpty() && !reasonList.isNullOrBlank()) {
            reasons.add(
                FeedbackOptionModel(reasonList, "")
            )
        }

        // The custom option, if any, is appended last.
        customReason?.let {
            reasons.add(it)
        }

        if (dialog.model?.isRating == true) {
            val clickEvent = ofEvent("all_popup_btn_click")
            clickEvent.addParam("from_scenes", "intercept_negative_reviews_pop")
            clickEvent.addParam("btn_type", "submit")
            clickEvent.track()

            val params = mutableMapOf<String, Any>()
            val contentMap = mutableMapOf<String, Any>()
            val reasonJson = Gson().toJson(reasons)
            contentMap["content"] = reasonJson
            // The rating is always 0 here, matching the star value tracked below.
            params["rating"] = 0
            params["triggerSource"] = dialog.from ?: ""
            params["feedbackDetails"] = contentMap

            // The same params map sets both the JSON body and the post data before the request is
            // enqueued.
            val ratingRequest = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
            val ratingRequestData = ratingRequest.requestData
            ratingRequestData.method("POST")
            ratingRequestData.setRequestBody("multipart/form-data", Gson().toJson(params).toString())
            ratingRequestData.setRequestUrl(ApiUrls.storeReviewsSubmitRatingUrl)
            ratingRequestData.addPostData(params)
            ratingRequest.enqueue()

            val commentEvent = ofEvent("user_real_comment")
            commentEvent.putInt("star", 0)
            commentEvent.putString("real_content", reasonJson)
            commentEvent.putString("from", "inner_app")
            commentEvent.track()

            // 添加积分弹窗
            dialog.activity?.let { activity ->
                if (activity.isNotEmpty()) {
                    RewardAddedDialog.show(
                        activity,
                        0,
                        dialog.from ?: ""
                    )
                }
            }

            // Returning keeps this path from also sending the feedback request below.
            dialog.dismiss()
            return
        }

        val source = dialog.from ?: ""
        // With no model or no reply rate, "-1" is sent.
        val ratio = dialog.model?.replyRate ?: "-1"
        val content = mutableMapOf<String, Any>()
        content["replyRate"] = ratio
        content["options"] = Gson().toJson(reasons)
        val uiFeedbackOptionParams = mutableMapOf<String, Any>()
        uiFeedbackOptionParams["from"] = source
        uiFeedbackOptionParams["scene"] = "message_feedback_popup"
        // The options are already a JSON string inside content, and content is serialized again,
        // so the options arrive JSON-encoded twice.
        uiFeedbackOptionParams["content"] = Gson().toJson(content)
        val feedbackRequest = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
        val feedbackRequestData = feedbackRequest.requestData
        feedbackRequestData.method("POST")
        feedbackRequestData.setRequestBody("multipart/form-data", Gson().toJson(uiFeedbackOptionParams).toString())
        feedbackRequestData.setRequestUrl(ApiUrls.userFeedbackDetailsUrl)
        feedbackRequest.enqueue()

        // Posted right after enqueueing, without waiting for a response.
        MainGoTabByIndexEvent().post()

        val pageEvent = ofEvent("all_page_enter")
        pageEvent.addParam("from_scenes", "Message")
        pageEvent.addParam("from_entrance", "message_feedback_popup")
        pageEvent.track()

        ToastUtils.showShort(R.string.thank_you_for_your_feedback_2)
        dialog.dismiss()
    }
}
