package com.obvovik.app.event.chat

import com.obvovik.base.event.BaseEvent

/**
 * 功能描述: 单聊收到新消息
 *
 */
class SingleChatMessageReceiveEvent : BaseEvent()
