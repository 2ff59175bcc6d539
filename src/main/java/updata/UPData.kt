package updata

import app.analytics.LogEvent
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2

/** Usage-data reporter: records the login event after AppHelper.afterLogin. */
class UPData private constructor() {

    fun reportLogin() {
        val event = LogEvent("login")
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬙᬙ("UPData", "report %s", event)
    }

    companion object {
        @JvmStatic
        val instance: UPData by lazy { UPData() }
    }
}
