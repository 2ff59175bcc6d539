/*
 * Applies a full user update, calling setComplete first. The "user" JSON goes to UserSession, is
 * parsed into a User for UserInfoDataProvider, and is finally applied to UserExtra.
 */
package app.push.action2

import app.support.UserSession
import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User

class UserUpdateAction(jsonData: JsonData) :
    PushAction(jsonData) {

    private val json: JsonData = jsonData

    override fun takeAction() {
        setComplete()
        val data = json.optJson("user")
        UserSession.instance.updateUser(data)
        val user = User.fromJson(data)
        UserInfoDataProvider.instance.updateUser(user)
        val userExtra = UserExtra.getInstance()
        // The not-null assertion throws if optJson returned null, and UserExtra is then left
        // without the update.
        userExtra.applyUserInfo(data!!)
    }

}
