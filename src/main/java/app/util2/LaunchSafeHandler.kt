/*
 * Handles uncaught coroutine exceptions by logging them with the launchSafe message. Each
 * exception is then forwarded to the optional callback, and a null callback means logging alone.
 */
package app.util2

import com.android.billingclient.api.AppLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LaunchSafeHandler(
    private val errorCallback: ((Throwable) -> Unit)?,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        AppLog.error("coroutine", "launchSafe error", e)
        errorCallback?.invoke(e)
    }
}
