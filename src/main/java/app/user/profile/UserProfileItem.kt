package app.user.profile

import app.diff.ListItem
import app.online.OnlineInfo
import com.obvovik.base.model.User
import com.srain.cube.request.JsonData

/** One visitor row: the visiting user with age, distance, online state and visit time. */
class UserProfileItem(jsonData: JsonData) : ListItem {

    val user: User = User.fromJson(jsonData)
    val age: String = jsonData.optString("age")
    val distance: String = jsonData.optString("distance")
    val onlineInfo: OnlineInfo = OnlineInfo(jsonData.optJson("onlineInfo"))
    val updateTime: String = jsonData.optString("updateTime")
    val hideView: Boolean = jsonData.optBoolean("hideView")

    override fun getViewType(): Int = 0
}
