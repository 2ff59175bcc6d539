/*
 * Handles a push action by posting UpdateUserExtendEvent, then calls setComplete without reading
 * the JSON.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.event.user.UpdateUserExtendEvent
import app.push.PushAction as PushTask

class UserExtendUpdateTask(jsonData: JsonData) : PushTask(jsonData) {
    override fun takeAction() {
        UpdateUserExtendEvent().post()
        setComplete()
    }
}
