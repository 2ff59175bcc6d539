package app.util2

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LaunchErrorCallbackHandler(
    private val errorCallback: ((Throwable) -> Unit)?,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    /**
     * Logs, then invokes the callback if present. A null callback leaves logging as the only
     * effect.
     */
    override fun handleException(context: CoroutineContext, e: Throwable) {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬙᬘᬘ("coroutine", "launchSafe error", e)
        errorCallback?.invoke(e)
    }
}
