package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import app.im.chat.ChatToken
import com.obvovik.base.event.BaseEvent

/**
 * 收到深度礼物的事件
 */
class ReceiveDepthGiftEvent(
    val senderUid: String,
    jsonData: JsonData,
    val chatToken: ChatToken,
    val cardWish: String
) : BaseEvent() {
    /**
     * 礼物 key
     */
    val giftKey: String = jsonData.optString("gift")

    /**
     * 是否为回应
     */
    val isResponse = jsonData.optBoolean("isResponse")

    /**
     * 来源
     */
    val from: String = jsonData.optString("from")

    /**
     * 接收方 uid
     */
    val toUid: String = jsonData.optString("toUid")

    /**
     * 发送方 uid
     */
    val fromUid: String = jsonData.optString("fromUid")
}
