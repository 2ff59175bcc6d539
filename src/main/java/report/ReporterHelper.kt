package report

import com.android.billingclient.api.AnalyticsLogger

/** Writes room error reports (kick-offs, failed requests) to the app log. */
object ReporterHelper {
    @JvmStatic
    fun report(event: Any) {
        AnalyticsLogger.error("RoomReporter", "report: %s", event)
        (event as? errors.ErrorEvent)?.error?.printStackTrace()
    }
}
