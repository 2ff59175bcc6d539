/*
 * Event holding an AppMessage, tagged by that message's own chatToken.
 */
package com.obvovik.im.event

import message.AppMessage
import com.obvovik.base.event.BaseEventWithTag

class NimLiveRoomMessageSendEvent(val message: AppMessage) : BaseEventWithTag(message.chatToken)
