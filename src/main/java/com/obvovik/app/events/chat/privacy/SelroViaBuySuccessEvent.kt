/*
 * Data-class event reporting a completed purchase: the payment result, the target uid, the
 * purchase type and the bought gift.
 */
package com.obvovik.app.events.chat.privacy

import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.events.product.NormalGiftJsonEvent
import com.obvovik.base.event.BaseEvent

data class SelroViaBuySuccessEvent(
    var ret: PayerMaxOrAirCompletedEvent,
    var toUid: String,
    /**
     * 什么类型的购买行为成功
     */
    var type: String,
    var gift: NormalGiftJsonEvent
) : BaseEvent() {

    /**
     * Lists all four properties in declaration order.
     */
    override fun toString(): String {
        return "SelroViaBuySuccessEvent(ret=$ret, toUid=$toUid, type=$type, gift=$gift)"
    }
}
