package com.obvovik.app.event.user

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * The new-girl task status (new-girl/check-status): whether the photo verification and the phone
 * binding are done. The authentication screen marks verifySuccess locally after a passed check.
 */
@Keep
class AlvoRixStatusJsonEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    var verifySuccess: Boolean = jsonData.optBoolean("verifySuccess")
    var cellphoneBindSuccess: Boolean = jsonData.optBoolean("cellphoneBindSuccess")

    override fun toString(): String {
        return "AlvoRixStatusJsonEvent(verifySuccess=$verifySuccess, cellphoneBindSuccess=$cellphoneBindSuccess)"
    }
}
