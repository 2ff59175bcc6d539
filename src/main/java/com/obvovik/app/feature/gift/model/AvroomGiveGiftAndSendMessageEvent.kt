/*
 * Event built from a JSON response that reads the "list" array and turns each entry into a
 * NormalGift through NormalGift.parser.
 */
package com.obvovik.app.feature.gift.model

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import giftlist.toGifts

class AvroomGiveGiftAndSendMessageEvent(requestTag: Any, jsonData: JsonData, channelId: String) : BaseJsonEvent(requestTag, jsonData) {
    val giftJsonList: List<JsonData> = jsonData.optJson("list").toList()

    val gifts: List<NormalGift> = giftJsonList.toGifts(NormalGift.parser)

}
