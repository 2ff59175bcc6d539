/*
 * Wraps an avatar verification response, reading the verify and message JSON keys into
 * verifyStatus and verifyMessage.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class VerifyAvatarEvent(requestTag: Any, jsonData: JsonData)
    : BaseJsonEvent(requestTag, jsonData) {
    val verifyStatus:String=jsonData.optString("verify")
    val verifyMessage:String=jsonData.optString("message")
}
