package app.task.gift

import app.push.PushAction
import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent
import com.srain.cube.request.JsonData

/**
 * "depthSendGiftSuccess": the deep-relationship gift went through on the server; posts the same
 * DepthSendGiftEvent the send request answers with, so the open relationship tip dialogs and the
 * intimacy page close.
 */
class GiftSuccessTask(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        DepthSendGiftEvent("push", jsonData).post()
        setComplete()
    }
}
