/*
 * Holds VIP display data read from JsonData at construction and derives isVip from whether type is
 * non-empty. It also offers three ImageLoadParam builders and a toJson writer.
 */
package com.obvovik.app.feature.vip.model

import android.text.TextUtils
import com.srain.cube.request.JsonData
import app.avatar.drawee.ImageLoadParam
import java.io.Serializable

class VipInfo(jsonData: JsonData) : Serializable {
    val name: String = jsonData.optString("name")
    val type: String = jsonData.optString("type")
    val icon: String = jsonData.optString("icon")
    val leftIcon: String = jsonData.optString("leftIcon")
    val rightIcon: String = jsonData.optString("rightIcon")
    val tipIcon: String = jsonData.optString("tipIcon")
    val iconWithTip: String = jsonData.optString("iconWithTip")

    val isVip: Boolean = !TextUtils.isEmpty(type)
    val privilegeTitle: String = jsonData.optString("privilegeTitle")


    /**
     * All three image builders set circle. This one loads icon at size 24, while the others use 40
     * by 16 for iconWithTip and 44 by 22 for icon.
     */
    fun getImageLoadParam() = ImageLoadParam.Builder()
        .apply { circle = true }
        .url(icon)
        .apply { size(24) }
        .build()

    fun getImageLoadParamWithIcon() = ImageLoadParam.Builder()
        .apply { circle = true }
        .url(iconWithTip)
        .apply {
            width(40)
            height(16)
        }
        .build()

    fun getImageLoadParamWithName() = ImageLoadParam.Builder()
        .apply { circle = true }
        .url(icon)
        .apply {
            width(44)
            height(22)
        }
        .build()

    /**
     * Writes only five fields, leaving out leftIcon, rightIcon and privilegeTitle, so
     * VipInfo(toJson()) won't carry their original values.
     */
    fun toJson():JsonData {
        return JsonData.newMap().also {
            it.put("name", name)
            it.put("type", type)
            it.put("icon", icon)
            it.put("tipIcon", tipIcon)
            it.put("iconWithTip", iconWithTip)
        }
    }

}
