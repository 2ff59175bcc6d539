/*
 * Turns each star-rating change in the call evaluation dialog into a mark-star request. The rating
 * is stored on the activity as a whole number and sent with toUid and the channel id. The change
 * is then reported to the analytics auto-tracker as a click on the rating bar.
 */
package app.feature.evaluation

import android.widget.RatingBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.config2.ApiUrls
import com.obvovik.app.event.videocall.EvaluationGiftEvent
import com.obvovik.app.feature.videocall.evaluation.CallEvaluationDialogActivity
import com.obvovik.base.net.request.JsonEventRequest

class CallEvaluationRatingListener(private val activity: CallEvaluationDialogActivity) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // toInt truncates, so a rating of 3.5 is stored and sent as 3.
        activity.rating = rating.toInt()

        // The request is tagged with the activity's lock, and its response is typed as
        // EvaluationGiftEvent.
        val markStarRequest = JsonEventRequest(activity.lock, EvaluationGiftEvent::class.java)
        markStarRequest.requestData.setRequestUrl(ApiUrls.avEvaluateMarkStarUrl)
        markStarRequest.requestData.addQueryData("toUid", activity.toUid)
        markStarRequest.requestData.addQueryData("videoChannel", activity.channelId)
        // Reads back the truncated value, so the stored star count and the sent star count always
        // match.
        markStarRequest.requestData.addQueryData("star", activity.rating)
        markStarRequest.enqueue()
        SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar)
    }
}
