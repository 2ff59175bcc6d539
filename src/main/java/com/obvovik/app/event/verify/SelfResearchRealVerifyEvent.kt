/*
 * Wraps a verification JSON response and exposes its verifyKey string, read once at construction;
 * the property stays mutable.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class SelfResearchRealVerifyEvent(requestTag: Any, jsonData: JsonData) :
        BaseJsonEvent(requestTag, jsonData) {
    var verifyKey: String

    init {
        verifyKey = jsonData.optString("verifyKey")
    }
}
