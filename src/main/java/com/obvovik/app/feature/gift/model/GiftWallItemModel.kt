/*
 * Reads one gift-wall entry's name, icon and count from JSON using opt lookups.
 */
package com.obvovik.app.feature.gift.model

import androidx.annotation.Keep
import com.srain.cube.request.JsonData

@Keep
class GiftWallItemModel(jsonData: JsonData) {
    val name: String = jsonData.optString("name")

    val icon: String = jsonData.optString("icon")

    val number = jsonData.optInt("number")
}
