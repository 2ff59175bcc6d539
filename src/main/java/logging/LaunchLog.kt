package logging

import com.android.billingclient.api.AnalyticsLogger

/** Start-up log lines: the label and value joined, under the given tag (e.g. "app-launch"). */
object LaunchLog {
    @JvmStatic
    fun log(label: String, value: String?, tag: String) {
        AnalyticsLogger.i(tag, "%s%s", label, value)
    }
}
