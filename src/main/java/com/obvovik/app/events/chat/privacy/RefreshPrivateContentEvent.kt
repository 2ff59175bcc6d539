package com.obvovik.app.events.chat.privacy

import com.obvovik.base.event.BaseEvent

/**
 * 刷新私密内容状态事件
 */
class RefreshPrivateContentEvent : BaseEvent()
