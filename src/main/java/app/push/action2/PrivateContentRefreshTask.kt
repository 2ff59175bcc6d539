/*
 * Handles a push action by posting RefreshPrivateContentEvent, then calls setComplete without
 * reading the JSON.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.events.chat.privacy.RefreshPrivateContentEvent
import app.push.PushAction as PushTask

class PrivateContentRefreshTask(jsonData: JsonData) : PushTask(jsonData) {
    override fun takeAction() {
        RefreshPrivateContentEvent().post()
        setComplete()
    }
}
