package appstate

import android.app.Application
import app.activity.AppForeground
import app.analytics.LogEvent
import com.obvovik.lib_av.log.AVLogClient

/** Writes the app's foreground/background changes to the audio/video log, next to the RTC engine's events. */
class ApplicationStateListener(val application: Application) : AppForeground.CallEventListener {

    override fun onAppStart() {
        AVLogClient.instance.onLogEvent(LogEvent("appState").put("state", "foreground"))
    }

    override fun onAppStop() {
        AVLogClient.instance.onLogEvent(LogEvent("appState").put("state", "background"))
    }
}
