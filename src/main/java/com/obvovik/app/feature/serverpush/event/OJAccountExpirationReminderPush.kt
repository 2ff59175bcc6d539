/*
 * Handles a server push carrying an expire time by showing a reminder dialog on the current
 * activity once its lifecycle is at least created. Inside that block it compares the session
 * timestamp with expireTime from the payload and drops the reminder if the time has passed.
 * setComplete runs right after scheduling, before the dialog appears.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import com.android.billingclient.api.AnalyticsLogger as LocalLogger
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.main.dialog.ReminderDialog
import app.push.PushAction
import session.SessionStart

class OJAccountExpirationReminderPush(val jsonData: JsonData) : PushAction(jsonData) {

    companion object {
        private const val TAG = "OJAccountExpirationReminderPush"
    }

    override fun takeAction() {
        AppEngine.getInstance().getActivity()?.lifecycleScope?.launchWhenCreated {
            // The activity is looked up again because the block may start later; if none is
            // current by then, nothing is shown.
            val activity = AppEngine.getInstance().getActivity() ?: kotlin.run { return@launchWhenCreated }
            val payload = jsonData.optJson("payload")
            val expireTime = payload.optLong("expireTime")
            val currentTimestamp = SessionStart.current.timestamp!!
            // Equal times still count as valid: with both at 1000 the dialog is shown.
            val isOutDated = currentTimestamp > expireTime
            if (isOutDated) LocalLogger.info(TAG, "isOutdated, currentTimestamp: $currentTimestamp, expireTime: $expireTime").run { return@launchWhenCreated }
            ReminderDialog.show(payload, activity)
        }
        setComplete()
    }
}
