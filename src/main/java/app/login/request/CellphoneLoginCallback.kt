/*
 * Handles the result of a cellphone login request. Success and failure are each logged as a
 * login_status analytics event of type cellphone and flushed at once. On success, the response's
 * data object becomes a LoginEvent, which onRequestFinish posts.
 */
package app.login.request

import com.srain.cube.request.RequestHandler
import app.completeprofile.tags.BundleHelper
import callback.RequestCallback2
import app.util.AnalyticsManager
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.login.LoginEvent

class CellphoneLoginCallback(val what: Any, val unionLogin: Boolean) :
    RequestHandler<LoginEvent, JsonData> {
    /**
     * Failure only logs the exception's text as the result; no event is posted from here.
     */
    override fun onRequestFail(failData: FailData) {
        AnalyticsManager.getInstance().logEvent(
            "login_status",
            BundleHelper.createBundle(
                "login_type", "cellphone",
                "login_result", failData.exception.toString()
            )
        )
        AnalyticsManager.getInstance().flushEvents()
    }

    override fun processOriginData(originData: JsonData): LoginEvent {
        val dataJson = originData.optJson("data")
        val code = originData.optString("code")
        AnalyticsManager.getInstance().logEvent(
            "login_status",
            BundleHelper.createBundle(
                "login_type", "cellphone",
                "login_result", code
            )
        )
        AnalyticsManager.getInstance().flushEvents()
        return LoginEvent(what, dataJson!!, unionLogin, "cellphone")
    }

    override fun onRequestFinish(loginEvent: LoginEvent?) {
        // A null result posts nothing.
        loginEvent?.post()
    }
}
