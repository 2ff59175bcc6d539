/*
 * Adds no fields to BaseEvent, so the type itself is the signal.
 */
package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

class CardSwipeRemindRestrictEvent : BaseEvent()
