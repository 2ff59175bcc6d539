/*
 * Holds the verify status string and the real-person photo value from a face verification
 * response. Both are mutable vars, set once in init from the given JsonData.
 */
package com.obvovik.app.event.user

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class FaceVerifyStatusResultEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    var verify: String
    var realPersonPhoto : String

    init {
        verify = jsonData.optString("verify")
        realPersonPhoto = jsonData.optString("realPersonPhoto")
    }
}
