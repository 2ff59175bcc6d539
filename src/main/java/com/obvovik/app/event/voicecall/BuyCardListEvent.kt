package com.obvovik.app.event.voicecall

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.base.event.BaseJsonEvent

class BuyCardListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Each entry under "products" is passed to ProductBean's constructor through the call as
     * named.
     */
    val products = ChatTypeChecker.mapToList(jsonData.optJson("products").toList()) { item: JsonData -> ProductBean(item) }
}
