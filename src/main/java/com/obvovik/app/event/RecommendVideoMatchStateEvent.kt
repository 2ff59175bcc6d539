/*
 * Carries no data; subscribers react to the event's type alone.
 */
package com.obvovik.app.event

import com.obvovik.base.event.BaseEvent

class RecommendVideoMatchStateEvent : BaseEvent()
