/*
 * Posts UserBuyChatsSuccessEvent only when the push's vipType is "chat". Any other or missing type
 * posts nothing, but the action is still completed.
 */
package app.push.action3

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.events.chat.UserBuyChatsSuccessEvent

class UserBuyChatsAction(val jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        val vipType = jsonData.optString("vipType")
        if ("chat" == vipType) {
            UserBuyChatsSuccessEvent().post()
        }
        setComplete()
    }
}
