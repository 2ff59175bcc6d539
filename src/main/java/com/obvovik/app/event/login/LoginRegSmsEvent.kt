/*
 * Wraps a response carrying a result code and message; success() is true only when resultCode
 * equals 000000 exactly.
 */
package com.obvovik.app.event.login

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class LoginRegSmsEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val code: String = jsonData.optString("resultCode")
    val message: String = jsonData.optString("message")

    fun success(): Boolean {
        return "000000" == code
    }
}
