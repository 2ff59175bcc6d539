/*
 * Wraps a verification confirmation response with its result and productId strings, and defines
 * two verification type names as companion constants.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class VerifyConfirmEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    companion object {
        val FACE_VERIFY = "faceVerify"
        val FULL_VERIFY = "fullVerify"
    }

    val result: String
    val productId: String

    init {
        this.result = jsonData.optString("result")
        this.productId = jsonData.optString("productId")
    }
}
