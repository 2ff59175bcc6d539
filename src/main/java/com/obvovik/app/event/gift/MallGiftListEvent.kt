/*
 * Turns a mall gift list response into gift models, building each MyPackageGift from one JSON item
 * together with its index in jsonData's list.
 */
package com.obvovik.app.event.gift

import app.util5.CollectionUtils
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.MyPackageGift
import com.obvovik.base.event.BaseJsonEvent

class MallGiftListEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    /**
     * 商城礼物列表
     */
    val giftList: List<MyPackageGift> = CollectionUtils.zipWithIndex(
        jsonData.toList()
    ) { itemData: JsonData, position: Int -> MyPackageGift(position, itemData) }
}
