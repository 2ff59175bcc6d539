/*
 * Parses a payment-methods response into nested Serializable models. The event builds one
 * PayWayList from the whole JSON. PayWayList turns each element of the thirdPayWay and
 * defaultPayWay arrays into a PayWay, and reads productInfo into one ProductInfo. It also reads
 * the discount picture and two URL strings. Prices and discounts stay as raw strings. isSelect is
 * the only mutable field and starts false.
 */
package com.obvovik.app.event.pay

import androidx.annotation.Keep

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

import java.io.Serializable
import java.util.ArrayList

@Keep
class PayWayListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val payWayList: PayWayList = PayWayList(jsonData)


    /**
     * 支付方式
     */
    @Keep
    class PayWay(jsonData: JsonData) : Serializable {
        val name: String = jsonData.optString("name")
        val type: String = jsonData.optString("type")
        val icon: String = jsonData.optString("icon")
        val label: String = jsonData.optString("label")
        val discountPrice: String = jsonData.optString("discountPrice")
        var isSelect: Boolean = false
    }

    /**
     * 支付方式列表
     */
    @Keep
    class PayWayList(jsonData: JsonData) : Serializable {
        /**
         * The !! in each lambda throws if asList passes a null element.
         */
        val thirdPayWay: ArrayList<PayWay> =
            jsonData.optJson("thirdPayWay").asList { data -> PayWay(data!!) }
        val defaultPayWay: ArrayList<PayWay> =
            jsonData.optJson("defaultPayWay").asList { data -> PayWay(data!!) }

        /**
         * Named payWay, but it holds the parsed productInfo object.
         */
        val payWay: ProductInfo = ProductInfo(jsonData.optJson("productInfo"))
        val discountPic: String = jsonData.optString("discountPic")
        val navUrl: String = jsonData.optString("navUrl")
        val wayUrl: String = jsonData.optString("wayUrl")
    }

    /**
     * 商品信息
     */
    @Keep
    class ProductInfo(jsonData: JsonData) : Serializable {
        val title: String = jsonData.optString("title")
        val secondTitle: String = jsonData.optString("secondTitle")

        // 产品价格
        val price: String = jsonData.optString("price")
    }
}
