/*
 * Carries no data; receiving this event type alone signals that intimacy changed.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class ChatIntimacyChangeEvent : BaseEvent()
