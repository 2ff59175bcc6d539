/*
 * Push action that ignores its payload, posts a ShowViolationFeedbackDialogEvent and completes.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowViolationFeedbackDialogEvent
import app.push.PushAction

class ViolationFeedbackAction(jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        ShowViolationFeedbackDialogEvent().post()
        setComplete()
    }

}
