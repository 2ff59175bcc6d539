/*
 * Carries no data; receiving this event type alone signals that a gift is needed.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

class ChatIntimacyNeedGiveGiftEvent : BaseEvent()
