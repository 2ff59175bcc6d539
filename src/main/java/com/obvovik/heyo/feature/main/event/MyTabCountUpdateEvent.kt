package com.obvovik.heyo.feature.main.event

import com.obvovik.base.event.BaseEvent

/**
 * “我的” Tab 计数更新事件
 */
class MyTabCountUpdateEvent : BaseEvent()
