/*
 * Carries no data; receiving this event type alone is the signal.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class GotoUserChatEvent : BaseEvent()
