/*
 * Parses the reply's "roomInfo" object into a Room at construction, the same way
 * ConfirmSetSeatEvent does.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class MuteSelfVoiceEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    @JvmField
    val room: Room = Room(jsonData.optJson("roomInfo"))

}
