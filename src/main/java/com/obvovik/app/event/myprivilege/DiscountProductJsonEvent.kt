/*
 * Parses a discount response into two PrivilegeProductData objects, one built from product.gold
 * and one from product.whoLikesMe, plus the top-level expiry and description. Both objects are
 * always built, even when their key is absent, and each one's vipType from its constructor is
 * replaced with a Prefs.HeyoKeys value.
 */
package com.obvovik.app.event.myprivilege

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.prefs.Prefs

@Keep
class DiscountProductJsonEvent : BaseJsonEvent {

    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData) {

        gold = PrivilegeProductData(requestTag, jsonData.optJson("product").optJson("gold"))
        gold.vipType = Prefs.HeyoKeys.heyoGold

        whoLikesMe = PrivilegeProductData(requestTag, jsonData.optJson("product").optJson("whoLikesMe"))
        whoLikesMe.vipType = Prefs.HeyoKeys.heyoWhoLikesMeTimes
        expiredTimestamp = jsonData.optLong("expiredTimestamp")
        discountDesc = jsonData.optString("discountDesc")
    }


    private val gold: PrivilegeProductData

    private val whoLikesMe: PrivilegeProductData

    val expiredTimestamp: Long

    val discountDesc: String

    /**
     * Filters by key presence in the stored json rather than by the built objects and keeps gold
     * before whoLikesMe; with only whoLikesMe present the list has one element.
     */
    fun getList(): List<PrivilegeProductData> {
        val arrayList = ArrayList<PrivilegeProductData>()
        if (jsonData.optJson("product").has("gold")) {
            arrayList.add(gold)
        }
        if (jsonData.optJson("product").has("whoLikesMe")) {
            arrayList.add(whoLikesMe)
        }
        return arrayList
    }
}
