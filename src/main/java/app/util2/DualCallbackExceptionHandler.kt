/*
 * Coroutine exception handler that passes each uncaught exception to the error callback and then
 * runs the completion callback. If the error callback throws, the completion callback is not
 * reached.
 */
package app.util2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DualCallbackExceptionHandler(
    private val errorCallback: (Throwable) -> Unit,
    private val completionCallback: () -> Unit,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        errorCallback.invoke(e)
        completionCallback.invoke()
    }
}
