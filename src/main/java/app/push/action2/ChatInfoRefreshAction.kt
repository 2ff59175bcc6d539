/*
 * Relays a server push as a RefreshChatInfoEvent and completes at once.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.RefreshChatInfoEvent

class ChatInfoRefreshAction(jsonData: JsonData) :
    PushAction(jsonData) {
    override fun takeAction() {
        RefreshChatInfoEvent().post()
        setComplete()    }
}
