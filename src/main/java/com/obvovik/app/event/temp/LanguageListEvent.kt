/*
 * Response event that turns the returned JSON array into LanguageEntity items, each pairing a
 * value with its display text.
 */
package com.obvovik.app.event.temp

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class LanguageListEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    /**
     * The !! throws if any array element comes through as null.
     */
    val list = jsonData.asList { LanguageEntity(it!!) }

    class LanguageEntity(jsonData: JsonData) {
        val value: String = jsonData.optString("value")
        val text: String = jsonData.optString("text")
    }
}
