/*
 * Adds no fields to the base JSON event; only its type tells it apart.
 */
package com.obvovik.app.event.user

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class BindCellphoneJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData)
