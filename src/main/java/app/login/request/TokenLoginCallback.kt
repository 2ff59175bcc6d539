/*
 * Handles the result of a token login request. On success, the response code is logged as a
 * login_status event of type token, and the data object becomes a LoginEvent with union login set
 * to false, posted when the request finishes. Every failure posts a QuickLoginFailEvent carrying
 * the FailData. A CustomNetworkException with code 220002, raised while the current activity is
 * still alive, also opens the authentication screen and returns before anything is logged.
 */
package app.login.request

import com.srain.cube.request.RequestHandler
import android.app.Activity
import app.completeprofile.tags.BundleHelper
import app.engine.AppEngine
import callback.RequestCallback2
import app.util.AnalyticsManager
import com.srain.cube.request.CustomNetworkException
import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.event.login.QuickLoginFailEvent
import com.obvovik.app.router.Router

class TokenLoginCallback(val extra: String, val what: Any) :
    RequestHandler<LoginEvent, JsonData> {

    override fun onRequestFail(failData: FailData) {
        // The exception is asserted non-null, because its type and code are inspected below.
        val e = failData.exception!!
        var currentActivity: Activity? = null
        // The activity is fetched only for custom network errors; otherwise it stays null, which
        // rules out the authentication branch.
        if (e is CustomNetworkException) {
            currentActivity = AppEngine.getInstance().activity
        }

        // Error 220002 with a live activity opens the authentication screen and skips the login log
        val isAuthentication = e is CustomNetworkException && currentActivity != null &&
                !currentActivity.isDestroyed && !currentActivity.isFinishing &&
                e.code == 220002

        if (isAuthentication) {
            val router = Router.getInstance()
            router.openAuthentication(currentActivity, extra)
            // This differs from the other failure event only by passing false as the third
            // argument.
            QuickLoginFailEvent(what, extra, false).fail(failData).post()
            return
        } else {
            QuickLoginFailEvent(what, extra).fail(failData).post()
        }
        // Only failures that take the non-authentication path reach this log.
        AnalyticsManager.getInstance().logEvent(
            "login_status",
            BundleHelper.createBundle(
                "login_type", "token",
                "login_result", e.toString()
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
                "login_type", "token",
                "login_result", code
            )
        )
        AnalyticsManager.getInstance().flushEvents()
        return LoginEvent(what, dataJson!!, false, "token")
    }

    override fun onRequestFinish(loginEvent: LoginEvent?) {
        loginEvent?.post()
    }
}
