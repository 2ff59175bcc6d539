/*
 * Ignores the push payload and only posts RefreshQuickStatementEvent so quick statements reload.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.chat.RefreshQuickStatementEvent

class ChatReceiveStatementsPush(jsonData: JsonData) :
    PushAction(jsonData) {

    override fun takeAction() {

        RefreshQuickStatementEvent().post()
        setComplete()
    }

}
