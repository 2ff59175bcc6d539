/*
 * Declares an event type that carries no data of its own beyond BaseEvent.
 */
package com.obvovik.app.serverpush

import com.obvovik.base.event.BaseEvent

class RegisterGuideChatEvent : BaseEvent()
