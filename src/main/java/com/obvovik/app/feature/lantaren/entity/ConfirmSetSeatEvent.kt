/*
 * Wraps a request's JSON reply and parses its "roomInfo" object into a Room at construction.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class ConfirmSetSeatEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    @JvmField
    val room: Room = Room(jsonData.optJson("roomInfo"))

}
