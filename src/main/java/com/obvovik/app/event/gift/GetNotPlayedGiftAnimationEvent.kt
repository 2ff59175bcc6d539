package com.obvovik.app.event.gift

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.BaseJsonEvent

class GetNotPlayedGiftAnimationEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    /**
     * Gifts are built with their list index, keeping the server's order of animations still to
     * play.
     */
    val gifts =
        ChatTypeChecker.zipWithIndex(jsonData.toList()) { itemData, index -> NormalGift(index, itemData) }
}
