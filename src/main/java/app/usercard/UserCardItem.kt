/*
 * Builds a user card list item from JSON, with photos, soliloquy and relation type alongside the
 * user, and reports view type 0.
 */
package app.usercard

import app.diff.ListItem
import app.online.OnlineInfo
import com.srain.cube.request.JsonData
import com.obvovik.base.model.User

open class UserCardItem(jsonData: JsonData) : ListItem {

    val user: User = User.fromJson(jsonData)
    val distance: String = jsonData.optString("distance")
    val onlineInfo: OnlineInfo = OnlineInfo(jsonData.optJson("onlineInfo"))
    val photos: List<String> = jsonData.optJson("photos").asList()
    val soliloquy: String = jsonData.optString("soliloquy")
    val relationType: String = jsonData.optString("relationType")
    /**
     * The only var field, so callers can change it after the item is built.
     */
    var accost: Boolean = jsonData.optBoolean("accost")

    override fun getViewType(): Int {
        return 0
    }
}
