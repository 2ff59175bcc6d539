/*
 * Event holding an AppMessage, tagged by a chat token that is passed in separately.
 */
package com.obvovik.im.event

import app.im.chat.ChatToken
import message.AppMessage
import com.obvovik.base.event.BaseEventWithTag

class NimLiveRoomMessageReceiveEvent(chatToken: ChatToken, val message: AppMessage) : BaseEventWithTag(chatToken)
