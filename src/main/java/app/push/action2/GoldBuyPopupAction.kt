/*
 * Posts ShowGoldBuyPopupEvent so the gold purchase popup can be shown, then completes the push
 * action.
 */
package app.push.action2

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.ShowGoldBuyPopupEvent
import app.push.PushAction

class GoldBuyPopupAction(jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        ShowGoldBuyPopupEvent().post()
        setComplete()
    }
}
