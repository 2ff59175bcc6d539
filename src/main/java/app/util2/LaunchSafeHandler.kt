package app.util2

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LaunchSafeHandler(
    private val errorCallback: ((Throwable) -> Unit)?,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * Logs first, then forwards to the optional callback. With a null callback the error is only
     * logged.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬙᬘᬘ("coroutine", "launchSafe error", e)
        errorCallback?.invoke(e)
    }
}
