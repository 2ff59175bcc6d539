/*
 * Marker BaseEvent with no fields, distinguished only by its class.
 */
package com.obvovik.base.event.superrecommend

import com.obvovik.base.event.BaseEvent

class SuperRecommendUpdateEvent : BaseEvent()
