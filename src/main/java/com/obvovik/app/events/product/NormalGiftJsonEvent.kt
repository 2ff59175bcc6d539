/*
 * Holds one gift entry, copying its fields from JsonData once at construction. Price and the two
 * product identifiers come from the nested productInfo object. toJsonData emits only those two
 * identifiers.
 */
package com.obvovik.app.events.product

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class NormalGiftJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val giftId = jsonData.optString("id")

    val name = jsonData.optString("name")

    val icon = jsonData.optString("icon")

    /**
     * When the key is absent, the fallback passed to optInt is 1.
     */
    val addIntimacy = jsonData.optInt("addIntimacy", 1)

    val giftKey = jsonData.optString("giftKey")

    val price = jsonData.optJson("productInfo").optDouble("price")

    val productId = jsonData.optJson("productInfo").optString("productId")

    val productCode = jsonData.optJson("productInfo").optString("productCode")

    /**
     * Mutable selection state kept only in this instance and never written by toJsonData.
     */
    var select = false

    fun toJsonData(): JsonData {
        val json = JsonData.newMap()
        json.put("productId", productId)
        json.put("productCode", productCode)
        return json
    }
}
