/*
 * Runs a suspend block directly on the given continuation, without interception, and turns its
 * immediate outcome into a suspend-function return: COROUTINE_SUSPENDED, a plain value, or a
 * thrown exception.
 */
package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import completion.ValueWrapper
import completion.FailureWrapper
import completion.SuspendSentinel

import scope.SuspendContinuation

fun <T, R> executeSuspend(
    continuation: SuspendContinuation<T>,
    context: R,
    block: suspend (R) -> T
): Any? {

    val wrapperResult = try {
        block.startCoroutineUninterceptedOrReturn(context, continuation)
    } catch (exception: Throwable) {
        FailureWrapper(exception)
    }

    if (wrapperResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val result = continuation.handleResult(wrapperResult)
    // The continuation still waits for completion, so report suspension
    if (result === SuspendSentinel.PENDING) return COROUTINE_SUSPENDED
    // FailureWrapper rethrows its exception, ValueWrapper yields its value, and any other object
    // is returned unchanged.
    when (result) {
        is FailureWrapper -> throw result.exception
        !is ValueWrapper -> return result
        else -> return result.value
    }
}
