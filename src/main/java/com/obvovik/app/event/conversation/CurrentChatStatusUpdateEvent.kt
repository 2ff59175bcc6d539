package com.obvovik.app.event.conversation

import com.obvovik.base.event.BaseEvent
import app.entity.Conversation

class CurrentChatStatusUpdateEvent(val conversation: Conversation) : BaseEvent()
