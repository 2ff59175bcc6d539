package com.obvovik.app.event.coin

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class PayProductPrepareEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val orderId = jsonData.optString("orderId")

    val tradeNo = jsonData.optString("tradeNo")

    val requestUrl = jsonData.optString("requestUrl")


    override fun toString(): String {
        return "orderId:$orderId,tradeNo:$tradeNo,requestUrl:$requestUrl"
    }

}
