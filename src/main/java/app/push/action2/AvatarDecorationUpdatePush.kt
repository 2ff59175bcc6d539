/*
 * Handles an avatar-decoration push by copying a nested string from the push JSON onto the session
 * user as its decorate icon.
 */
package app.push.action2

import app.support.UserSession
import app.push.PushAction
import com.alibaba.sdk.android.oss.internal.JsonStrings
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider

class AvatarDecorationUpdatePush(jsonData: JsonData) :
    PushAction(jsonData) {

    private val json: JsonData = jsonData

    override fun takeAction() {
        val decorateIcon =
            JsonStrings.requireNestedString(json, "payload", "headFrame", "optString(...)")
        // The session user is changed in place, and that same object is passed to
        // UserInfoDataProvider before completion is signalled.
        UserSession.instance.user.setDecorateIcon(decorateIcon)
        UserInfoDataProvider.instance.updateUser(UserSession.instance.user)
        setComplete()
    }

}
