package com.obvovik.app.event.voicecall

import com.facebook.imageutils.ᬙᬕᬘᬕᬘᬕ
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.base.event.BaseJsonEvent

class BuyCardListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Each entry under "products" is passed to ProductBean's constructor through the call as
     * named.
     */
    val products = jsonData.optJson("products").ᬙᬕᬘᬕᬘᬕ { item: JsonData -> ProductBean(item) }
}
