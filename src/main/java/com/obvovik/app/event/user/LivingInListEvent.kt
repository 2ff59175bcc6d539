/*
 * Reads the top-level response itself, not a named field, as a list with unchecked element type
 * Any.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class LivingInListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val list = jsonData.asList<Any>()

}
