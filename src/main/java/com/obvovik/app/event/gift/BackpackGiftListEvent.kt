package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.base.event.BaseJsonEvent
import util.ListTransformer

class BackpackGiftListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    /**
     * Each gift receives its position in the server list, so the order of backpack items is kept.
     */
    val backpackList =
        ListTransformer.mapList(jsonData.toList()) { itemData, position -> BackpackGift(position, itemData) }
}
