/*
 * Posts RecommendVideoMatchStateEvent, which has no payload, and completes.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.RecommendVideoMatchStateEvent

class RecommendVideoMatchPushAction(jsonData: JsonData) :
    PushAction(jsonData) {
    override fun takeAction() {
        RecommendVideoMatchStateEvent().post()
        setComplete()
    }
}
