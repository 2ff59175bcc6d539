/*
 * Opens the discount products screen from the current activity with source "pop_window", then
 * posts RefreshDiscountProductConfigEvent and completes.
 */
package app.push.action2

import app.engine.AppEngine
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.RefreshDiscountProductConfigEvent
import com.obvovik.app.router.Router
import app.push.PushAction

class RefreshDiscountProductAction(jsonData: JsonData) : PushAction(jsonData) {
    override fun takeAction() {
        val activity = AppEngine.getInstance().getActivity()
        // If there is no current activity, the screen is skipped, but the refresh event is still
        // posted.
        activity?.let {
            Router.instance.openDiscountProducts(it, "pop_window")
        }
        RefreshDiscountProductConfigEvent().post()
        setComplete()
    }
}
