/*
 * Wraps the full push body in a RelationshipEvent, with a new plain Any as the first argument,
 * posts it and completes.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.relationship.RelationshipEvent
import app.push.PushAction

class RelationshipAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        RelationshipEvent(Any(), data).post()
        setComplete()
    }
}
