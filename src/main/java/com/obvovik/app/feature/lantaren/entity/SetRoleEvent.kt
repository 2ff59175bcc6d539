package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class SetRoleEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * Parsing still runs, so a malformed room fails here even though nothing is stored.
     */
    init {
        // The room is parsed but not kept
        Room(jsonData.optJson("room"))
    }
}
