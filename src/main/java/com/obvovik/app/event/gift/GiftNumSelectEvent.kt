package com.obvovik.app.event.gift

import com.obvovik.app.feature.gift.model.GiftNumItem
import com.obvovik.base.event.BaseEvent

/**
 * 选择礼物数量
 */
data class GiftNumSelectEvent(val giftNumItem: GiftNumItem) : BaseEvent()
