/*
 * Installs a process-wide crash handler when loaded, chaining to the previous default handler.
 * When AccountState is enabled, it then queues a preload on TaskExecutor.
 */
package app.anim

import android.app.Application
import android.content.Context
import account.AccountState
import app.crash.CrashHandler
import app.threadmonitor.TaskExecutor
import startup.ContextLoader
import startup.ContextStarter

class CrashHandlerInstaller : ContextStarter, ContextLoader {

    override fun load(context: Context) {
        val application = context as Application
        // Install the crash handler, handing it the previous default handler
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(application, handler))
        // The crash handler is installed even when the account state is disabled.
        if (!AccountState.isEnabled()) return

        // Preload runs on TaskExecutor rather than on the caller's thread.
        TaskExecutor.execute { preload(application) }
    }

    private fun preload(context: Application) {
    }

    override fun start(context: Context) {}
}
