/*
 * Turns a chat intimacy push into a ChatIntimacyChangeEvent carrying the payload's curValue, then
 * marks the action complete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.events.chat.ChatIntimacyChangeEvent
import app.push.PushAction

class ChatIntimacyAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        val payload = data.optJson("payload")
        ChatIntimacyChangeEvent(payload.optInt("curValue")).post()
        setComplete()
    }
}
