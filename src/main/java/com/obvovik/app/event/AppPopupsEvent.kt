/*
 * Wraps a popup response, exposing its "list" JSON node to event subscribers.
 */
package com.obvovik.app.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * 弹窗
 *
 */
class AppPopupsEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val list: JsonData? = jsonData.optJson("list")
}
