/*
 * Wraps a JSON response and its request tag, adding no fields of its own.
 */
package com.obvovik.app.event.rating

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class UploadActionResultEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData)
