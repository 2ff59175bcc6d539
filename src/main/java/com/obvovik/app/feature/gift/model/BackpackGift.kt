/*
 * NormalGift variant for backpack items that adds a remaining count and an exchange flag, keys
 * itself by "bizId", and reports the packet gift type with view type 103.
 */
package com.obvovik.app.feature.gift.model

import com.srain.cube.request.JsonData

class BackpackGift(type: Int, jsonData: JsonData) : NormalGift(type, jsonData) {

    val remainingCount = jsonData.optInt("remainingCount")

    val exchangeButton = jsonData.optBoolean("exchangeButton")

    override val giftKey: String = jsonData.optString("bizId")

    override fun getGiftType(): String {
        return TYPE_PACKET
    }

    override fun getViewType(): Int {
        return 103
    }

    fun isLuckyDraw(): Boolean{
        // Exact match on the key, so case must agree.
        return giftKey == "lucky_bag_show"
    }

}
