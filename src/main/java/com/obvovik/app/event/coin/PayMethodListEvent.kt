package com.obvovik.app.event.coin

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class PayMethodListEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val payType = PayMethodFilterEvent.PayType(jsonData)

    val payTypeList = ChatTypeChecker.mapToList(jsonData.optJson("list").toList()) { rawData: JsonData ->
        PayMethod(rawData, payType.payType)
    }

    class PayMethod(jsonData: JsonData, val payType: String) {

        var select = false

        val payMethodKey = jsonData.optString("payMethodKey")

        val payMethodIcon = jsonData.optString("payMethodIcon")

        val payMethodDesc = jsonData.optString("payMethodDesc")

    }

    companion object {

        fun getPayType(typeStr:String):Int {
            if(typeStr.lowercase().contains("bank")) {
                return 0
            } else if(typeStr.lowercase().contains("electronic_wallet")) {
                return 1
            }
            return 0
        }

    }

}
