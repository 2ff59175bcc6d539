/*
 * Wraps a response without adding fields; its type alone tells it apart.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class BlackUserEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData)
