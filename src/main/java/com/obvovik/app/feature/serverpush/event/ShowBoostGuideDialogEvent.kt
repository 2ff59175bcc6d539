/*
 * Declares an event subclass that adds no fields or behavior to BaseEvent.
 */
package com.obvovik.app.feature.serverpush.event

import com.obvovik.base.event.BaseEvent

class ShowBoostGuideDialogEvent : BaseEvent()
