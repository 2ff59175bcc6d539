/*
 * Handles this push by posting RegisterGuideChatEvent and then marking the action complete. The
 * push data is never read.
 */
package app.push.action3

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.serverpush.RegisterGuideChatEvent

class RegisterGuideAction(jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        RegisterGuideChatEvent().post()
        setComplete()
    }
}
