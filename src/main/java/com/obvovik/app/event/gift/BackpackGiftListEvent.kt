package com.obvovik.app.event.gift

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.base.event.BaseJsonEvent

class BackpackGiftListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    /**
     * Each gift receives its position in the server list, so the order of backpack items is kept.
     */
    val backpackList =
        ChatTypeChecker.zipWithIndex(jsonData.toList()) { itemData, position -> BackpackGift(position, itemData) }
}
