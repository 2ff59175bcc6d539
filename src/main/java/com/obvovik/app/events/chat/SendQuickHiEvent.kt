/*
 * Event carrying one message string, with no behaviour added to BaseEvent.
 */
package com.obvovik.app.events.chat

import com.obvovik.base.event.BaseEvent

class SendQuickHiEvent(val message: String) : BaseEvent()
