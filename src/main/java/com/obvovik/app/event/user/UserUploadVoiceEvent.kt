/*
 * Wraps a JSON response for an uploaded voice and builds a VoiceModel from it on construction.
 */
package com.obvovik.app.event.user

import app.voice.VoiceModel
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class UserUploadVoiceEvent(requestTag: Any, jsonData: JsonData)
    : BaseJsonEvent(requestTag, jsonData) {
    val voiceModel = VoiceModel(jsonData)
}
