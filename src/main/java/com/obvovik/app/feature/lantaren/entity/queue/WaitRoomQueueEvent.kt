/*
 * Carries a waiting-queue response, parsed eagerly into a RoomQueue from the same JSON.
 */
package com.obvovik.app.feature.lantaren.entity.queue

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class WaitRoomQueueEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val queue = RoomQueue(jsonData)

}
