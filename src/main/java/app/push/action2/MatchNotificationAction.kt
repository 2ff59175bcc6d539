/*
 * Push action that takes the info object from the payload, posts it in a
 * MatchInAppNotificationEvent and then completes.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.MatchInAppNotificationEvent
import app.push.PushAction

class MatchNotificationAction(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val data = jsonData.optJson("info")
        MatchInAppNotificationEvent(data).post()
        setComplete()
    }
}
