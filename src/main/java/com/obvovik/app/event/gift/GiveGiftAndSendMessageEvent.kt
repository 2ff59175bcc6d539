package com.obvovik.app.event.gift

import app.util5.ChatTypeChecker

import app.im.chat.ChatToken
import app.chat.message3.ChatMessageBuilder
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.BaseJsonEvent

/**
 * 描述: 用户赠送礼物，直接把礼物转变为conversation
 */
class GiveGiftAndSendMessageEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    /**
     * Missing or empty "list" yields no gifts, so no messages are built.
     */
    val giftJsonList = jsonData.optJson("list").toList()
    /**
     * Every gift gets index 0 here, because position carries no meaning for sent gifts.
     */
    val gifts = ChatTypeChecker.mapToList(giftJsonList) { NormalGift(0, it) }
    val from: String = jsonData.optString("from")

    /**
     * Kotlin runs initializers in declaration order, so gifts and from must stay declared above
     * this block.
     */
    init {
        for (gift in gifts) {
            // One chat message per gift, addressed to that gift's recipient.
            val chatToken = ChatToken.ofUid(gift.toUid)
            // 消息类型 1003，内容为礼物数据
            ChatMessageBuilder.FACTORY.create(chatToken, from)
                .apply { data = gift.jsonData; type = 1003 }
                .buildList()
        }
    }
}
