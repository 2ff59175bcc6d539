/*
 * Parses one user card from JSON into fields that are fixed at construction, except accost, and
 * reports list view type 0.
 */
package app.usercard

import app.diff.ListItem
import app.online.OnlineInfo
import com.srain.cube.request.JsonData
import com.obvovik.base.model.User

open class UserCardData(jsonData: JsonData) : ListItem {

    val user = User.fromJson(jsonData)
    val cardBadgePrompt: String = jsonData.optString("cardBadgePrompt")
    val distance: String = jsonData.optString("distance")
    val onlineInfo: OnlineInfo = OnlineInfo(jsonData.optJson("onlineInfo"))
    val newLike: Boolean = jsonData.optBoolean("newLike")
    val seeCount: Int = jsonData.optInt("seeCount")
    /**
     * Computed once at construction: seeCount 3 gives true, and seeCount 2 gives false.
     */
    val isShowSee = seeCount > 2
    val needRequest = jsonData.optBoolean("needRequest")
    /**
     * A var, so it can be changed after parsing while every other field stays fixed.
     */
    var accost: Boolean = jsonData.optBoolean("accost")
    val hideView: Boolean = jsonData.optBoolean("hideView")

    override fun getViewType(): Int {
        return 0
    }
}
