package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException as resumeContinuationWithException

/**
 * Resumes a suspended request call (suspendCoroutine around a request callback) with the failure of
 * that request, so the caller's coroutine throws it.
 */
object CoroutineResumer {

    @JvmStatic
    fun resumeWithException(exception: Throwable?, continuation: Continuation<*>) {
        continuation.resumeContinuationWithException(exception ?: IllegalStateException("request failed"))
    }

    @JvmStatic
    fun resumeFailure(exception: Throwable?, continuation: Continuation<*>) {
        resumeWithException(exception, continuation)
    }
}
