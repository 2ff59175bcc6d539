/*
 * Handles a user-update push by marking itself complete first, then turning the "user" JSON into a
 * User for UserInfoDataProvider and giving the raw JSON to UserSession.
 */
package app.push.action2

import app.support.UserSession
import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User

class AppBasicUserUpdatePush(jsonData: JsonData) : PushAction(jsonData) {

    private val json: JsonData = jsonData

    override fun takeAction() {
        setComplete()
        val data = json.optJson("user")
        val user = User.fromJson(data)
        UserInfoDataProvider.instance.updateUser(user)
        UserSession.instance.updateUser(data)
    }
}
