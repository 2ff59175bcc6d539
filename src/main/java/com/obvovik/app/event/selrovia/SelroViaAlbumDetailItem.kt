/*
 * Holds one album entry parsed from a JSONObject, with derived status flags and a mutable
 * selection mark for list display.
 */
package com.obvovik.app.event.selrovia

import app.diff.ListItem
import org.json.JSONObject

data class SelroViaAlbumDetailItem(
    private val jsonData: JSONObject,
    val isVideo: Boolean,
    var isSelected: Boolean = false
) : ListItem {
    val id = jsonData.optString("id")
    val status = jsonData.optString("status")
    val url = jsonData.optString("url")
    val viewTimes = jsonData.optInt("viewTimes")
    val seeStatus = jsonData.optString("seeStatus")
    val locked = jsonData.optBoolean("locked")
    val lockedMessage = jsonData.optString("lockedMessage")
    /**
     * Status flags compare exactly, so a status other than enable, pending or refuse leaves all
     * three false.
     */
    val isEnable: Boolean
        get() = status == "enable"
    val isPending: Boolean
        get() = status == "pending"
    val isRefuse: Boolean
        get() = status == "refuse"
    val isLocked: Boolean
        get() = locked

    override fun getViewType(): Int = 0

    /**
     * Clears the selection and returns true only if it was set, letting a caller tell whether the
     * row changed.
     */
    fun reset(): Boolean {
        if (isSelected) {
            isSelected = false
            return true
        }
        return false
    }
}
