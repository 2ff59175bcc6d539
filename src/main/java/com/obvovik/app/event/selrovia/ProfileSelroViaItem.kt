/*
 * Wraps one profile media entry as a list row, reading its fields from JsonData once at
 * construction.
 */
package com.obvovik.app.event.selrovia

import app.diff.ListItem
import com.srain.cube.request.JsonData

class ProfileSelroViaItem(val jsonData: JsonData) : ListItem {
    val id: String = jsonData.optString("id")
    val isBlur: Boolean = jsonData.optBoolean("vague")
    val url: String = jsonData.optString("url")
    var videoDuration = "00:00"
    /**
     * Viewed only when seeStatus equals "SEE"; any other or absent value reads as false.
     */
    var isViewed: Boolean = jsonData.optString("seeStatus") == "SEE"

    override fun getViewType(): Int = 0
}
