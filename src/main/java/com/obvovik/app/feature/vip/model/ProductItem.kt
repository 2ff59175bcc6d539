/*
 * Builds one purchasable product from a JsonData object, reading each field with opt lookups once
 * at construction and keeping the VipInfo passed in. The nested VipTag parses the tag's two colors
 * and sets valid from them and the description. isSelect is the only mutable state, and callers
 * toggle it.
 */
package com.obvovik.app.feature.vip.model

import android.graphics.Color
import android.text.TextUtils
import com.srain.cube.request.JsonData
import app.diff.ListItem
import java.io.Serializable

class ProductItem(
    jsonData: JsonData,
    val vipInfo: VipInfo
) : ListItem, Serializable {
    val id: String = jsonData.optString("id")
    val price: String = jsonData.optString("price")
    val duration: String = jsonData.optString("duration")
    val subject: String = jsonData.optString("subject")
    val vipTag: VipTag = VipTag(jsonData.optJson("vipTag"))
    val highlight: Boolean = jsonData.optBoolean("highlight")

    var isSelect: Boolean = false

    /**
     * Every product reports view type 0.
     */
    override fun getViewType(): Int = 0

    inner class VipTag(jsonData: JsonData) : Serializable {
        val desc: String = jsonData.optString("tagDesc")
        val tagBackgroundColor = parseColor(jsonData.optString("tagColor"))
        val tagTextColor = parseColor(jsonData.optString("tagTextColor"))

        /**
         * Relies on desc and both colors being initialized above it. An empty or unparsable
         * tagColor gives 0 and makes the tag invalid, and so does a color that parses to 0, such
         * as #00000000.
         */
        val valid = !TextUtils.isEmpty(desc) && tagBackgroundColor!=0

        // Returns 0 when the value is empty or cannot be parsed
        fun parseColor(colorValue: String): Int {
            if (colorValue.isEmpty()) {
                return 0
            }
            return try {
                Color.parseColor(colorValue)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }
}
