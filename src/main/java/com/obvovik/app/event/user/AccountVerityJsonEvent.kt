/*
 * Wraps a response and exposes only whether the account needs verifying, read from the needVerify
 * field.
 */
package com.obvovik.app.event.user

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class AccountVerityJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val needVerify: Boolean = jsonData.optBoolean("needVerify")

}
