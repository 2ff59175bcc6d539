/*
 * Coroutine launch helpers that differ in the scope they use (the receiver, a lifecycleScope or
 * GlobalScope), the dispatcher (IO or Main) and how a failure reaches the caller's callbacks. Most
 * put a CoroutineExceptionHandler in the launch context to receive uncaught errors, while
 * launchWithErrorAndFinally catches errors with try/catch inside the coroutine body.
 * catchErrorToString turns a thrown error into a string result instead of a launch. runMain and
 * withMainContext suspend the calling coroutine while their block runs on the main thread.
 */
package com.obvovik.app.util.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.click.isDestroyedOrFinishing
import com.android.billingclient.api.AppLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/**
 * 启动协程的便捷扩展
 */
fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit) =
    launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }, // 异常不做处理
        start = CoroutineStart.DEFAULT, // 立即启动
        block = block
    )


/**
 * 捕获异常并处理
 * @param error 错误信息
 */
fun CoroutineScope.launchFinallyIO(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit = {},
    `finally`: () -> Unit = {}
) =
    launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        error(throwable)
        // On failure the handler runs finally, because the call after block at the end of the body
        // is never reached.
        `finally`()
    }, start = CoroutineStart.DEFAULT) {
        block()
        // Reached only when block returns normally, so finally runs once on success and once
        // through the handler on failure.
        `finally`()
    }


/**
 * 启动协程的便捷扩展
 */
fun LifecycleOwner.launchIO(block: suspend CoroutineScope.() -> Unit) =
    this.lifecycleScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        },
    ) {
        block()
    }

/**
 * 启动协程的便捷扩展
 */
fun LifecycleOwner.launchFinallyIO(
    block: suspend CoroutineScope.() -> Unit,
    `finally`: () -> Unit

) =
    this.lifecycleScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
            `finally`.invoke()
            // finally runs before the trace is printed, matching the failure path of the
            // CoroutineScope version above.
            ex.printStackTrace()

        },
    ) {
        block()
        `finally`.invoke()
    }


/**
 * 在主线程启动协程
 */
fun CoroutineScope.launchIOWithHandler(
    onError: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) = this.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
    onError?.invoke(ex)
}, start = CoroutineStart.DEFAULT, block = block)

inline fun catchErrorToString(
    block: () -> Unit
): String? {
    // The result is null on success and the error's text on failure, so a non-null value means
    // block threw.
    return try {
        block()
        null
    } catch (e: Throwable) {
        AppLog.e("cp-error", e.toString())
        // Every Throwable is caught, so nothing propagates to the caller.
        e.toString()
    }
}

/**
 * 在主线程执行回调
 */
suspend fun runMain(block: suspend () -> Unit) {
    withContext(Dispatchers.Main) {
        // The caller stays suspended until block finishes on the main thread, then resumes on its
        // own dispatcher.
        block.invoke()
    }
}

/**
 * 在主线程执行回调
 */
fun launch(block: suspend () -> Unit) =
    GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, ex ->
        ex.printStackTrace()
    }) {
        // GlobalScope ties this job to no lifecycle, so it is not cancelled when a screen goes
        // away.
        block.invoke()
    }

/**
 * 未被销毁或结束时返回 true
 */
fun FragmentActivity.isNotEmpty() = !isDestroyedOrFinishing()

/**
 * Launches block in this scope (its dispatcher: main for lifecycle and view-model scopes); what
 * block throws goes to error (printed when none is given), and finally runs on either path.
 */
fun CoroutineScope.launchWithErrorAndFinally(
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit = { it.printStackTrace() },
    `finally`: () -> Unit = {}
): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as an error and the job stays cancelled;
        // finally still runs.
        throw e
    } catch (e: Throwable) {
        error(e)
    } finally {
        // Runs after success, after error, and after cancellation alike.
        `finally`()
    }
}

/** The same, with the scope passed first (view models pass their viewModelScope). */
@JvmName("launchWithErrorAndFinallyIn")
fun launchWithErrorAndFinally(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    error: (Throwable) -> Unit = { it.printStackTrace() },
    `finally`: () -> Unit = {}
): Job = scope.launchWithErrorAndFinally(block, error, `finally`)

/** Runs block on the main thread and returns its result to the suspended caller. */
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block)
