package com.obvovik.app.event.conversation

import com.obvovik.base.event.BaseEvent

/**
 * 消息中语音房点击事件
 */
data class MessageLantaRenClickEvent(
    val roomId: String?, //点击的语音房间id
    val position: Int//点击的语音房间列表位置
): BaseEvent()
