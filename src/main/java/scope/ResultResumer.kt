package scope

import kotlin.coroutines.Continuation

/**
 * Resumes a (dispatcher-intercepted) continuation with a result, as app.coroutine.startCoroutine
 * does to start a coroutine. onCancellation is for cancellable resumes; the one caller passes null.
 */
object ResultResumer {
    @JvmStatic
    fun <T> resumeWithResult(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        continuation.resumeWith(result)
    }
}
