/*
 * Wraps an avatar upload result response and reads its integer status once at construction.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class UploadAvatarResultEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val status: Int

    init {
        status = jsonData.optInt("status")
    }


}
