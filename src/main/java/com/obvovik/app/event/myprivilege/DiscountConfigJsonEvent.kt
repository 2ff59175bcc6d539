/*
 * Reads expiredTimestamp and discountDesc from the top level of the response json once, in the
 * constructor, and exposes them as read-only values.
 */
package com.obvovik.app.event.myprivilege

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class DiscountConfigJsonEvent : BaseJsonEvent {

    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData) {
        expiredTimestamp = jsonData.optLong("expiredTimestamp")
        discountDesc = jsonData.optString("discountDesc")
    }

    val expiredTimestamp: Long

    val discountDesc: String

}
