/*
 * Handles a push action by posting ShowUserProfileFillTipsDialogEvent, then calls setComplete.
 * takeAction does not read the JSON.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowUserProfileFillTipsDialogEvent
import app.push.PushAction as PushTask

class ProfileFillTipsTask(jsonData: JsonData) : PushTask(jsonData) {
    override fun takeAction() {
        ShowUserProfileFillTipsDialogEvent().post()
        setComplete()
    }
}
