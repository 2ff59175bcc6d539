package logging

import com.android.billingclient.api.AnalyticsLogger

/**
 * Short debug log lines: a message (tag "LogUtil"), a tagged message, or a label and its value
 * under a tag (e.g. "localDeviceId: " + id under "app-launch").
 */
object LogUtil {
    @JvmStatic
    fun log(message: String) {
        AnalyticsLogger.d("LogUtil", "%s", message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        AnalyticsLogger.d(tag, "%s", message)
    }

    @JvmStatic
    fun logD(label: String, value: Any?, tag: String) {
        AnalyticsLogger.d(tag, "%s%s", label, value)
    }
}
