/*
 * Wraps a JSON response about a user's voice and parses it into a VoiceModel at construction.
 */
package com.obvovik.app.event.user

import app.voice.VoiceModel
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class UserVoiceEvent(requestTag: Any, jsonData: JsonData)
    : BaseJsonEvent(requestTag, jsonData) {
    val voiceModel = VoiceModel(jsonData)
}
