package com.obvovik.app.util.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches block in scope; what it throws (other than cancellation) goes to onError, and
 * onFinally runs afterwards in every case.
 */
fun launchWithErrorAndFinally(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    onFinally: () -> Unit = {}
): Job = scope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onFinally()
    }
}

/** Receiver form of [launchWithErrorAndFinally] (lifecycleScope.launchWithErrorAndFinally(block)). */
@JvmName("launchWithErrorAndFinallyOn")
fun CoroutineScope.launchWithErrorAndFinally(
    block: suspend (CoroutineScope) -> Unit,
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    onFinally: () -> Unit = {}
): Job = launchWithErrorAndFinally(this, { block(this) }, onError, onFinally)

/** Runs block on the main thread and returns its result. */
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block)
