package com.obvovik.app.event.coin

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class PayMethodFilterEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val payerMax = jsonData.optBoolean("payerMax")

    val googlePlay = jsonData.optBoolean("googlePlay")

    val payTypeLists = ChatTypeChecker.mapToList(jsonData.optJson("payList").toList()) {
        PayType(it)
    }

    class PayType(jsonData: JsonData) {
        // 支付类型
        val payType = jsonData.optString("payType")

        val payDesc = jsonData.optString("payDesc")
    }

}
