/*
 * Coroutine exception handler that only logs. It writes each uncaught exception's full stack
 * trace, from Log.getStackTraceString, through AppLog.e.
 */
package app.util2

import android.util.Log
import com.android.billingclient.api.AppLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoggingExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLog.e("==>Coroutine", "exception:${Log.getStackTraceString(exception)}");
    }
}
