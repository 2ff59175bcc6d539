/*
 * Holds the extraInfo object of a privilege product, reading each field from its json when it is
 * constructed. PrivilegeProductData uses version 2 and a zero expireTimestamp to decide which
 * weekly offer flag is set.
 */
package com.obvovik.app.event.myprivilege

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

@Keep
open class PrivilegeProductExtraInfo : BaseJsonEvent, Serializable {
    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData)

    val extraGift: String = this.jsonData.optString("extraGift")

    val expireTimestamp: Long = this.jsonData.optLong("expireTimestamp")

    val timestamp: Long = this.jsonData.optLong("timestamp")

    val product: ProductBean = ProductBean(this.jsonData.optJson("product"))

    val version: Int = this.jsonData.optInt("version")
}
