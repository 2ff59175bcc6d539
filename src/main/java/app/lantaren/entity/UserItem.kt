/*
 * List item holding a User parsed from JsonData. The same JSON first updates UserInfoDataProvider,
 * and the view type is always 0.
 */
package app.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import app.diff.ListItem

class UserItem(jsonData: JsonData) : ListItem {
    val user: User?

    init {
        UserInfoDataProvider.instance.updateFromJson(jsonData)
        user = User.fromJson(jsonData)
    }

    override fun getViewType(): Int {
        return 0
    }
}
