package appobserver

import android.app.Application
import app.activity.AppForeground

/**
 * Hands an app state listener the app's foreground/background changes (AppForeground, registered
 * on the application at start-up) from the moment it is built.
 */
class ApplicationObserver(val application: Application, val listener: AppForeground.CallEventListener) {
    init {
        AppForeground.instance.addLifecycleListener(listener)
    }
}
