package com.obvovik.app.feature.rating.data

import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.srain.cube.request.JsonData

/**
 * The rating feature's requests: the feedback options the rating dialog lists for low ratings.
 */
object RatingData {

    /**
     * Asks for the feedback options of the scene [from]; the answer comes back as an
     * InAppReviewFeedbackOptionsEvent (posted by RatingDataGetInAppReviewFeedbackOptions).
     */
    fun getInAppReviewFeedbackOptions(from: String) {
        val request = ApiRequest.create(JsonData::class.java).apply {
            requestData.setRequestUrl(ApiUrls.storeReviewsFeedbackChooseUrl)
            requestData.addQueryData("from", from)
            this.request.setRequestHandler(RatingDataGetInAppReviewFeedbackOptions())
        }
        request.enqueue()
    }
}
