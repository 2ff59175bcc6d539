package com.obvovik.app.event.gift

import app.util5.ChatTypeChecker

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.GiftWallItemModel
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User

@Keep
class GiftWallInfoEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val userJson = jsonData.optJson("userVO")

    val user = User.fromJson(userJson)


    val giftWallLightUp: String = jsonData.optString("giftWallLightUp")

    val tipText: String = jsonData.optString("tipText")

    /**
     * Ordinary gifts and lucky box gifts share one model, read from different keys.
     */
    val normalGiftList: GiftWallListModel = GiftWallListModel(jsonData.optJson("ordinaryGifts"))

    val luckyGiftList: GiftWallListModel = GiftWallListModel(jsonData.optJson("luckyBox"))

    @Keep
    class GiftWallListModel(jsonData: JsonData) {
        val giftWallGift = ChatTypeChecker.mapToList(jsonData.optJson("giftWallGiftVOS").toList()) { GiftWallItemModel(it) }

        val totalCount: Int = jsonData.optInt("totalCount")
        val receivedCount: Int = jsonData.optInt("receivedCount")
        val title: String = jsonData.optString("title")

        // Title followed by progress; for example "Gifts" with 3 received of 10 gives
        // "Gifts(3/10)".
        fun getComplexTitle(): String {
            return "$title($receivedCount/$totalCount)"
        }
    }
}
