/*
 * Parses a user's home-page gift wall from JSON: its light-up text, title, show flag and entries
 * mapped to GiftWallItemModel objects.
 */
package com.obvovik.app.feature.gift.model

import androidx.annotation.Keep
import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData

@Keep
class UserHomeGiftWallModel(jsonData: JsonData) {
    val giftWallLightUp: String = jsonData.optString("giftWallLightUp")

    val title: String = jsonData.optString("title")

    /**
     * Read from the "show" key.
     */
    val needShow = jsonData.optBoolean("show")

    // Maps each entry of the "giftWallGiftVOS" list to a GiftWallItemModel
    val giftWallGift = JsonLists.toList(jsonData.optJson("giftWallGiftVOS")) {
        GiftWallItemModel(it)
    }
}
