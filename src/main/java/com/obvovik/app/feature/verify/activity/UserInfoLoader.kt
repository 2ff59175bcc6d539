package com.obvovik.app.feature.verify.activity

import app.config2.ApiUrls
import com.obvovik.app.event.verify.UserVerifyDataResultEvent
import com.obvovik.base.net.request.JsonEventRequest

/** The user's verification result request; the answer is a UserVerifyDataResultEvent under [requestTag]. */
object UserInfoLoader {
    @JvmStatic
    fun getUserVerifyResult(requestTag: Any) {
        val request = JsonEventRequest(requestTag, UserVerifyDataResultEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.userVerifyResultUrl)
        request.enqueue()
    }
}
