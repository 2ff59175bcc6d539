/*
 * Closes the discount product page and then asks for its product config to be refreshed, posting
 * the two events in that order.
 */
package app.push.action2

import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.CloseDiscountProductPageEvent
import com.obvovik.app.event.myprivilege.RefreshDiscountProductConfigEvent

class CloseDiscountPageAction(jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        CloseDiscountProductPageEvent().post()
        RefreshDiscountProductConfigEvent().post()
        setComplete()
    }
}
