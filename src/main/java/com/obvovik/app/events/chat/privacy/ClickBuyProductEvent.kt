package com.obvovik.app.events.chat.privacy

import com.obvovik.app.events.product.NormalGiftJsonEvent
import com.obvovik.base.event.BaseEvent

/**
 * 隐私内容的购买
 */
data class ClickBuyProductEvent(
    /**
     * 购买的商品信息
     */
    var gift: NormalGiftJsonEvent,
    var toUid: String,
    var groupId: String?,
    var type: String,
    var from: String
) : BaseEvent()
