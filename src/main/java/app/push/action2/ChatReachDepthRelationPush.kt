/*
 * Wraps the whole push JSON, unparsed, in a ReceiveDepthRelationshipEvent so subscribers read the
 * relationship details themselves.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.relationship.ReceiveDepthRelationshipEvent

class ChatReachDepthRelationPush(jsonData: JsonData) : PushAction(jsonData) {

    private val json: JsonData = jsonData

    override fun takeAction() {
        ReceiveDepthRelationshipEvent(json).post()
        setComplete()
    }
}
