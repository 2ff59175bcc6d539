/*
 * Forwards the push's messageData object in a ShowGrabTransferOrderDialogEvent for a listener to
 * show the dialog, then completes.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowGrabTransferOrderDialogEvent
import app.push.PushAction

class GrabTransferOrderAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        ShowGrabTransferOrderDialogEvent(data.optJson("messageData")).post()
        setComplete()
    }
}
