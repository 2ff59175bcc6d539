/*
 * Handles a card-swipe reminder push by posting a CardSwipeRemindRestrictEvent, then marking the
 * push action complete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.CardSwipeRemindRestrictEvent
import app.push.PushAction

class CardSwipeRemindAction(jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        CardSwipeRemindRestrictEvent().post()
        setComplete()
    }
}
