/*
 * Click handler that reads the environment name stored under key_dev_mode_env in developer
 * preferences. It puts that name in the env query parameter of a JSON request whose response is
 * parsed as BranchHeaderEvent, then enqueues the request.
 */
package com.obvovik.app.feature.developer

import account.AccountState
import android.view.View
import com.obvovik.app.event.develop.BranchHeaderEvent
import com.obvovik.base.net.request.JsonEventRequest
import devprefs.DevPreferences

internal object DevelopConsoleControllerInitBindClosure3 : (View) -> Unit {
    override fun invoke(view: View) {
        val prefs = DevPreferences.getPreferences()
        // This default applies only when the key is absent; for example, a dev build with nothing
        // stored queries env=dev.
        val defEnv = if (AccountState.isDevBuild()) {
            "dev"
        } else {
            "test"
        }
        val optionalHeader = prefs.getString(
            "key_dev_mode_env",
            defEnv
        )

        if (optionalHeader != null) {
            // Requests the branch list of the stored environment
            val req =
                JsonEventRequest<BranchHeaderEvent>(
                    Any(),
                    BranchHeaderEvent::class.java
                )
            val reqData = req.requestData
            reqData.setRequestUrl("https://admin.devconsole.example/api/app/envList")
            reqData.addQueryData("env", optionalHeader)
            req.enqueue()
        }
    }
}
