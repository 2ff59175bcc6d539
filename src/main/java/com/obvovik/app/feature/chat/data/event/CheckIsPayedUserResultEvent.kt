/*
 * Request result event that reads the response JSON's payedUser flag once, when it is constructed.
 */
package com.obvovik.app.feature.chat.data.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class CheckIsPayedUserResultEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val payedUser = jsonData.optBoolean("payedUser")
}
