/*
 * Carries no data; receiving this event type is itself the signal.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class ChatAllUserAtEvent : BaseEvent()
