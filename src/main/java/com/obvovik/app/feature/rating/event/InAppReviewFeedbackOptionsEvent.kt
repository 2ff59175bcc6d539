/*
 * Builds an event from a JSON response, reading a suggestion string and turning the
 * feedBackChooseList entries into FeedbackOption items.
 */
package com.obvovik.app.feature.rating.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.FeedbackOption
import com.obvovik.base.event.BaseJsonEvent

@Keep
class InAppReviewFeedbackOptionsEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {

    val suggestion: String = jsonData.optString("suggestion")

    val list: List<FeedbackOption> = jsonData.optJson("feedBackChooseList").run {
        asList {
            // The !! throws if an entry is null, failing construction of the whole event.
            FeedbackOption(it!!)
        }
    }
}
