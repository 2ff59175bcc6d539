/*
 * Reads chooseSex from the nested matchInfo object and exposes the same 0, 1 and 2 gender checks
 * as functions; any other value makes all three false.
 */
package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class SetGenderDataEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    private val matchInfo: JsonData = jsonData.optJson("matchInfo")
    val chooseSex: String = matchInfo.optString("chooseSex")
    fun isBoth(): Boolean = "0" == chooseSex
    fun isMale(): Boolean = "1" == chooseSex
    fun isFemale(): Boolean = "2" == chooseSex

}
