/*
 * Wraps a push's JsonData in a BaseEvent subclass as a public property.
 */
package com.obvovik.app.feature.serverpush.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent

class MatchInAppNotificationEvent(val jsonData: JsonData) : BaseEvent()
