package com.obvovik.im.event

import message.AppMessage as ChatMessage
import com.obvovik.base.event.BaseEventWithTag

/**
 * The tag comes from the message's own chat token, so it always matches the message.
 */
class NimLiveRoomMessageSendEvent(val message: ChatMessage) : BaseEventWithTag(message.chatToken)
