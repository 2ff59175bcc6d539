/*
 * Posts a ShowNewUserFeedbackDialogEvent built from the push's "info" object.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent

class FeedbackDialogAction(jsonData: JsonData) :
    PushAction(jsonData) {
    private val json: JsonData =jsonData

    override fun takeAction() {
        // Only the "info" sub-object reaches the event, and other top-level fields are dropped.
        val optJson = json.optJson("info")
        ShowNewUserFeedbackDialogEvent(optJson).post()
        setComplete()
    }
}
