/*
 * Coroutine exception handler that logs each uncaught exception under the coroutine tag. It then
 * hands the exception to the error callback, or only logs when the callback is null.
 */
package app.util2

import com.android.billingclient.api.AppLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LaunchErrorCallbackHandler(
    private val errorCallback: ((Throwable) -> Unit)?,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        AppLog.error("coroutine", "launchSafe error", e)
        errorCallback?.invoke(e)
    }
}
