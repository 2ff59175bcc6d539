package updata

import app.analytics.LogEvent
import com.android.billingclient.api.AppLog

/** Usage-data reporter: records the login event after AppHelper.afterLogin. */
class UPData private constructor() {

    fun reportLogin() {
        val event = LogEvent("login")
        AppLog.info("UPData", "report %s", event)
    }

    companion object {
        @JvmStatic
        val instance: UPData by lazy { UPData() }
    }
}
