package com.obvovik.app.feature.gift.model

import com.obvovik.base.event.BaseEvent

/**
 * 打开背包事件
 */
class ShowGiftBagEvent : BaseEvent()
