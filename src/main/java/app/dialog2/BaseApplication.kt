package app.dialog2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

/**
 * The app's Application base (app.launcher.StartupApplication extends it): tells whether this is the
 * main process, the one named after the package, where the start-up components run.
 */
open class BaseApplication : Application() {

    fun isMainProcess(): Boolean {
        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processName = manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
        return packageName == processName
    }
}
