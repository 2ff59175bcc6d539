/*
 * Wraps a verification result response with a result string and needUploadAvatar flag.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class VerifyResultEvent(requestTag: Any, jsonData: JsonData)
    : BaseJsonEvent(requestTag, jsonData) {
    val result: String = jsonData.optString("result")
    /**
     * Replaced by the init block below, which runs after this initializer.
     */
    var needUploadAvatar: Boolean = false

    init {
        needUploadAvatar = jsonData.optBoolean("needUploadAvatar")
    }
}
