package app.holder

import android.app.Application

/** The running Application, set first thing in app.launcher.StartupApplication.onCreate (main process). */
class AppHolder(@JvmField val application: Application) {
    companion object {
        @JvmStatic
        lateinit var instance: AppHolder
    }
}
