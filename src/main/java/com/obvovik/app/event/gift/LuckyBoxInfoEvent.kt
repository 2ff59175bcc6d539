package com.obvovik.app.event.gift

import app.util5.ChatTypeChecker

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * Kept from shrinking because its fields are read by name.
 */
@Keep
class LuckyBoxInfoEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val topTitle: String = jsonData.optString("topTitle")

    /**
     * 顶部内容
     */
    val topContent: String = jsonData.optString("topContent")

    val giftShardsMemo: String = jsonData.optString("giftShardsMemo")

    val rewardRulesMemo: String = jsonData.optString("rewardRulesMemo")

    // 是否加入公会
    val isSelfGuild = jsonData.optBoolean("guild")

    /**
     * Blind box gift entries are read from "blindBoxGiftVOS", one GiftInfo per entry.
     */
    val giftInfoList =
        ChatTypeChecker.mapToList(jsonData.optJson("blindBoxGiftVOS").toList()) { itemData -> GiftInfo(itemData) }

    /**
     * Only name, icon and price text are read; missing keys come back from optString.
     */
    @Keep
    class GiftInfo(jsonData: JsonData) {
        val name: String = jsonData.optString("name")
        val icon: String = jsonData.optString("icon")
        val priceDesc: String = jsonData.optString("priceDesc")
    }
}
