/*
 * Response event with no fields beyond BaseJsonEvent's request tag and JSON.
 */
package com.obvovik.app.event.temp

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class SetUserFilterEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData)
