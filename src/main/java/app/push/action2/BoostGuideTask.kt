/*
 * Handles a push action by posting ShowBoostGuideDialogEvent, then calling setComplete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowBoostGuideDialogEvent
import app.push.PushAction as PushTask

class BoostGuideTask(jsonData: JsonData) : PushTask(jsonData) {
    override fun takeAction() {
        ShowBoostGuideDialogEvent().post()
        // Called right after posting; it does not wait for the dialog.
        setComplete()
    }
}
