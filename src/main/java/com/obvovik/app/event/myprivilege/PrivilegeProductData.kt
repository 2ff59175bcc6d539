/*
 * Models one privilege product offer parsed from json: products, privileges, urls, a countdown, a
 * likes preview, extra info and flags derived from type and extraInfo.version. Every property with
 * an initializer reads this.jsonData, which the BaseJsonEvent super constructor sets before those
 * initializers run. extraInfo and vipType are assigned afterwards in the constructor body, and
 * vipType starts as gold until a caller overwrites it, as DiscountProductJsonEvent does.
 */
package com.obvovik.app.event.myprivilege

import app.integration.JsonParsers
import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.utils.time.CountDown
import java.io.Serializable

@Keep
open class PrivilegeProductData : BaseJsonEvent, Serializable {

    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData) {
        this.extraInfo = PrivilegeProductExtraInfo(
            requestTag,
            jsonData.optJson("extraInfo")
        )
        this.vipType = "gold"
    }

    var products: List<ProductBean> = JsonParsers.parseList(this.jsonData.optJson("products")) { itemData: JsonData -> ProductBean(itemData) }

    /**
     * Parses the privileges value as a string with fastjson, and a null parse result becomes an
     * empty list.
     */
    var privileges: List<PrivilegeBean> = JSON.parseArray(
        this.jsonData.optString("privileges"),
        PrivilegeBean::class.java
    ) ?: emptyList()

    var agreeUrl: String = this.jsonData.optString("agreeUrl")

    val weeklyVipCountDown: CountDown? = CountDown.createFromJson(this.jsonData.optJson("weeklyVipCountDown"))

    val endTime: String = this.jsonData.optJson("weeklyVipCountDown").optString("endTime")

    val freeTrial: Boolean = this.jsonData.optBoolean("freeTrial")

    val likesShow: LikeShow = LikeShow(this.jsonData.optJson("likesShow"))


    val forbidUrl: String = this.jsonData.optString("forbidUrl")

    val type: String = this.jsonData.optString("type")

    val extraInfo: PrivilegeProductExtraInfo


    val discountEndTime: String = this.jsonData.optString("discountEndTime")

    var vipType: String

    var likesTimes: String = ""

    var chatTimes: String = ""


    /**
     * True only when type is vipWeeklyDiscount, extraInfo.version is not 2 and expireTimestamp is
     * nonzero; for example, version 1 with expireTimestamp 0 gives false.
     */
    fun isWeekVipEventOpen(): Boolean {
        if (this.type != "vipWeeklyDiscount") {
            return false
        }
        if (this.extraInfo.version == 2) {
            return false
        }
        return this.extraInfo.expireTimestamp != 0L
    }

    /**
     * Checks version alone and ignores type, so version 2 makes this true while isWeekVipEventOpen
     * returns false.
     */
    val isDiscountWeekVipOpen: Boolean get() {
        return this.extraInfo.version == 2
    }

    val isVipDiscountOpen: Boolean get() {
        return this.type == "heyo_gold_discount_active"
    }

     class LikeShow {

        constructor(jsonData: JsonData) {
            this.likesNum = jsonData.optString("likesNum")
            this.icons = jsonData.optJson("icons").asList()
        }

        val likesNum: String

        val icons: List<String>?
    }
}
