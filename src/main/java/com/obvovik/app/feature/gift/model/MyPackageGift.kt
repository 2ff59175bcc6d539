/*
 * Holds a package gift entry parsed from JSON. Its nested giftInfo object is parsed as a
 * NormalGift at the same list position.
 */
package com.obvovik.app.feature.gift.model

import com.srain.cube.request.JsonData
import java.io.Serializable

class MyPackageGift(val position: Int, jsonData: JsonData) : Serializable {
    val id: Long = jsonData.optLong("id")
    val icon: String = jsonData.optString("icon")
    val name: String = jsonData.optString("name")
    val relationKey: String = jsonData.optString("relationKey")
    val remainingCount = jsonData.optLong("remainingCount")
    val type: String = jsonData.optString("type")
    val subType: String = jsonData.optString("subType")

    val giftInfo = NormalGift(position, jsonData.optJson("giftInfo"))
    /**
     * Checks for giftKey on the raw giftInfo object, because giftInfo is built even when that
     * object has no key.
     */
    val hasGiftInfo = jsonData.optJson("giftInfo").has("giftKey")
    /**
     * Taken once from the nested product info when the object is built. Later reassignment does
     * not change giftInfo.
     */
    var priceInternational: String = giftInfo.productInfo.priceInternational
}
