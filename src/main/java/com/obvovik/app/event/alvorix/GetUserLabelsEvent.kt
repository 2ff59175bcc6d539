/*
 * Turns a JSON array response into Label objects, each reading id, type and name strings from one
 * element.
 */
package com.obvovik.app.event.alvorix

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class GetUserLabelsEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * The response root itself is treated as the array.
     */
    val labels = jsonData.asList { Label(it!!) }

    class Label(jsonData: JsonData) {
        val id: String = jsonData.optString("id")
        val labelType: String = jsonData.optString("labelType")
        val labelName: String = jsonData.optString("labelName")
    }
}
