/*
 * Passes the push's data object to the UserExtra singleton's applyConfig, then marks this push
 * action complete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.user.model.UserExtra
import app.push.PushAction

class UserExtraUpdateAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        UserExtra.getInstance().applyConfig(data.optJson("data"))
        setComplete()
    }
}
