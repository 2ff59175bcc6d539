/*
 * Carries the mentioned user and whether the mention came from a message.
 */
package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent
import com.obvovik.base.model.User

class ChatUserAtEvent(val user: User, val isFromMessage: Boolean) : BaseEvent()
