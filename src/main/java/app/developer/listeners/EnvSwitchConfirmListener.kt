/*
 * Switches the app to a chosen server environment once the user confirms. It first stores the
 * target host and key on the console controller. It then persists the environment name in
 * developer preferences and sends a logout request for the current session.
 */
package app.developer.listeners

import app.support.UserSession
import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.login.LogoutEvent
import com.obvovik.app.feature.developer.DevelopConsoleController
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls
import devprefs.DevPreferences

/**
 * 环境切换确认按钮监听器：保存目标环境并发起登出请求
 */
class EnvSwitchConfirmListener(
    private val controller: DevelopConsoleController,
    private val entry: DevelopConsoleController.Env
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Host and network key are copied onto the controller before the request is made.
        controller.searchKeyword = entry.host
        controller.lastQuery = entry.netbaseKey
        entry.netMsgEnv.let {
            // commit writes the preference synchronously, so it is saved before the logout request
            // is queued.
            DevPreferences.getPreferences()
                .edit()
                .putString("key_dev_mode_env", it)
                .commit()
        }
        // The request is tied to the controller's lock, and LogoutEvent is the type of event it
        // produces.
        JsonEventRequest(
            controller.lock,
            LogoutEvent::class.java
        ).apply {
            val data = requestData
            data.setRequestUrl(ApiUrls.logoutUrl)
            // Both tokens come from the current session, so they still belong to the old
            // environment.
            data.addPostData("refreshToken", UserSession.instance.tokenInfo.refreshToken)
            data.addPostData("accessToken", UserSession.instance.tokenInfo.accessToken)
            setPostEventWhenFail(true)
        }.enqueue()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
