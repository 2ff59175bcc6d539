/*
 * Parses a gift list response into the target user, a coin balance, the normal gifts and a top
 * banner's URL and show flag, all read once at construction.
 */
package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User

class GiftListEvent(private val requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val toUser = User.fromJson(jsonData.optJson("toUser"))
    val coinBalance: Int = jsonData.optInt("coinBalance")
    /**
     * The index comes from the order inside the normalGifts array and starts at 0.
     */
    val normalNormalGifts: List<NormalGift> = jsonData.optJson("normalGifts").toList().mapIndexed { index, itemData -> NormalGift(index, itemData) }
    val bannerUrl: String = jsonData.optJson("topBannerVO").optString("bannerUrl")

    val needShowBanner: Boolean = jsonData.optJson("topBannerVO").optBoolean("show")
}
