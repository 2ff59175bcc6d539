/*
 * Event for a received ordinary gift, pairing the sender uid and chat token with giftKey and from,
 * both read from the payload.
 */
package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import app.im.chat.ChatToken
import com.obvovik.base.event.BaseEvent

/**
 * 收到普通礼物的事件
 */
class ReceiveGiftEvent(
    val senderUid: String,
    jsonData: JsonData,
    val chatToken: ChatToken
) : BaseEvent() {
    val giftKey: String = jsonData.optString("giftKey")
    val from: String = jsonData.optString("from")
}
