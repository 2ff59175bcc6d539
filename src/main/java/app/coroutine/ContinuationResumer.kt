/*
 * Starts a suspend block on its receiver as an intercepted coroutine, then resumes it through
 * ResultResumer with a Unit success.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import scope.ResultResumer

import kotlin.coroutines.Continuation

fun <R, T> startCoroutine(
    block: suspend (R) -> T,
    receiver: R,
    withContinuation: Continuation<T?>
) {
    try {
        ResultResumer.resumeWithResult(
            block.createCoroutineUnintercepted(receiver, withContinuation)
                .intercepted(),
            Result.success(Unit),
            null
        )
    } catch (throwable: Throwable) {
        // A failure while starting is first delivered to the caller's continuation and then
        // rethrown to the caller as well.
        withContinuation.resumeWith(Result.failure(throwable))
        throw throwable
    }
}
