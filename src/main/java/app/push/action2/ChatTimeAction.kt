/*
 * Reads chatTimes from the push's messageData object, posts it in a ChatTimeChangeEvent and marks
 * the action complete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.event.ChatTimeChangeEvent
import app.push.PushAction

class ChatTimeAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        ChatTimeChangeEvent(data.optJson("messageData").optInt("chatTimes")).post()
        setComplete()
    }
}
