/*
 * Holds developer-tool helpers. One relaunches the app and ends the process. The others read and
 * write the developer SharedPreferences, which are fetched lazily once and shared by every
 * accessor.
 */
package com.obvovik.app.feature.developer

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper
import devprefs.DevPreferences
import kotlin.system.exitProcess

object DevelopHelper {

    private val sDevelopConfig by lazy {
        DevPreferences.getPreferences()
    }

    // Relaunches the app in a fresh task and kills the current process
    fun restartApp(context: Context): Nothing {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // These flags open the launch activity in a new task and clear the old task.
        intent?.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(intent)

        val currentPid = android.os.Process.myPid()
        // Lets the analytics helper handle app exit before the process is killed.
        AppAopHelper.onAppExit()
        android.os.Process.killProcess(currentPid)
        // exitProcess gives the function its Nothing return type, so callers treat code after
        // restartApp as unreachable.
        exitProcess(0)
    }

    @JvmStatic
    fun putString2(key: String?, value: String?) {
        // Each put commits synchronously and blocks the calling thread until the write finishes.
        val edit = getDevelopConfig().edit()
        edit.putString(key, value)
        edit.commit()
    }

    @JvmStatic
    fun putBoolean2(key: String?, value: Boolean) {
        val edit = getDevelopConfig().edit()
        edit.putBoolean(key, value)
        edit.commit()
    }

    @JvmStatic
    fun getString2(key: String?): String? {
        val simpleChatConsole = getDevelopConfig()
        // A missing key returns an empty string, not null.
        val string = simpleChatConsole.getString(key, "")
        return string
    }

    fun getDevelopConfig(): SharedPreferences {
        return sDevelopConfig
    }
}
