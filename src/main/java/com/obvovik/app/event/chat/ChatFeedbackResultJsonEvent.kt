/*
 * Adds no fields; receivers read the inherited jsonData, and the event is Serializable.
 */
package com.obvovik.app.event.chat

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

class ChatFeedbackResultJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData),
    Serializable
