/*
 * Adds nothing to BaseJsonEvent; it only passes the request tag and JSON up.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class InviteSetSeatEvent(
    requestTag: Any, jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
}
