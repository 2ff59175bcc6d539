/*
 * Parses a standard gift from JSON on top of Gift, with its send, discount and lock fields and
 * colours that depend on selection. The companion parser builds instances from list items, and
 * fromGiftKey builds one from a bare key. hasSvga checks the key against SvgaAnimCache.
 */
package com.obvovik.app.feature.gift.model

import app.adapter.SvgaAnimCache
import app.engine.AppResources
import com.srain.cube.request.JsonData
import com.obvovik.heyo.R

open class NormalGift(position: Int, val jsonData: JsonData) : Gift(position, jsonData) {

    /**
     * Open, so a subclass can override the key. hasSvga and toString read the overriding value.
     */
    open val giftKey: String = jsonData.optString("giftKey")
    /**
     * Uses the id field when billId is absent.
     */
    val billId: String = jsonData.optString("billId", jsonData.optString("id"))
    val toUid: String = jsonData.optString("toUid")
    val fromUid: String = jsonData.optString("fromUid")
    var drawCoin: String = jsonData.optString("drawCoin")
    val hasDiscount = jsonData.optBoolean("hasDiscount")
    /**
     * Read from the "price" key.
     */
    val discountPrize: String = jsonData.optString("price")
    /**
     * Read from the "giftType" key.
     */
    val giftTypeLock: String = jsonData.optString("giftType")
    val giftUnlock = jsonData.optBoolean("giftUnlock")
    val type: String = jsonData.optString("type")
    val subType: String = jsonData.optString("subType")
    val relationKey: String = jsonData.optString("relationKey")

    /**
     * True when SvgaAnimCache holds info for this giftKey.
     */
    fun hasSvga():Boolean{
        return SvgaAnimCache.instance.getInfo(giftKey) != null
    }

    override fun toString(): String {
        return "NormalGift(jsonData=$jsonData, giftKey='$giftKey', billId='$billId', toUid='$toUid', " +
            "fromUid='$fromUid', drawCoin='$drawCoin', hasDiscount=$hasDiscount, discountPrize='$discountPrize', " +
            "giftTypeLock='$giftTypeLock', giftUnlock=$giftUnlock, type='$type', subType='$subType', " +
            "relationKey='$relationKey')"
    }

    override fun getViewType(): Int = 102

    override fun getGiftType(): String = "normal"

    /**
     * Uses the accent colour when the inherited isSelected is true, and the surface text colour
     * otherwise.
     */
    fun getGiftTitleColor(): Int = if (isSelected) {
        AppResources.getColor(R.color.color_FA5D7B)
    } else {
        AppResources.getColor(R.color.colorOnSurface)
    }

    /**
     * Uses the same accent colour as the title when selected, and the secondary text colour
     * otherwise.
     */
    fun getPriceDesColor(): Int = if (isSelected) {
        AppResources.getColor(R.color.color_FA5D7B)
    } else {
        AppResources.getColor(R.color.colorSecondaryText)
    }

    companion object {
        /** Makes the gift at a list position from its JSON item (giftlist.toGifts). */
        @JvmField
        val parser: (Int, JsonData) -> NormalGift = { position, json -> NormalGift(position, json) }

        /**
         * Builds a gift at position 0 whose JSON holds only giftKey, so every other field gets its
         * opt default.
         */
        fun fromGiftKey(key: String): NormalGift {
            val jsonData = JsonData.newMap()
            jsonData.put("giftKey", key)
            return NormalGift(0, jsonData)
        }

    }
}
