/*
 * Event with no fields, so its arrival alone is the signal.
 */
package com.obvovik.app.event.voicecall

import com.obvovik.base.event.BaseEvent

class ChatCallServiceForegroundEvent : BaseEvent()
