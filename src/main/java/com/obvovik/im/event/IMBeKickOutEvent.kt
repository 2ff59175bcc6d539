/*
 * Event carrying one status string; it adds nothing else to BaseEvent.
 */
package com.obvovik.im.event

import com.obvovik.base.event.BaseEvent

class IMBeKickOutEvent(val status: String) : BaseEvent()
