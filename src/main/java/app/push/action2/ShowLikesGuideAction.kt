/*
 * Posts ShowLikesGuideDialogEvent so the likes guide dialog can be shown, then marks this push
 * action complete.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowLikesGuideDialogEvent
import app.push.PushAction

class ShowLikesGuideAction(jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        ShowLikesGuideDialogEvent().post()
        setComplete()
    }
}
