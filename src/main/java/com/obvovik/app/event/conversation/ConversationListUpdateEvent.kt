package com.obvovik.app.event.conversation

import com.obvovik.base.event.BaseEvent

class ConversationListUpdateEvent : BaseEvent()
