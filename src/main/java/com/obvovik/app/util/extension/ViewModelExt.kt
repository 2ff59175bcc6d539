package com.obvovik.app.util.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs tryBlock in the view model's scope (main thread; the block's own suspend calls do the
 * I/O), logs what it throws, and always runs finallyBlock afterwards.
 */
fun ViewModel.launchIOFinally(
    tryBlock: suspend CoroutineScope.() -> Unit,
    finallyBlock: () -> Unit = {}
): Job = viewModelScope.launch {
    try {
        tryBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        finallyBlock()
    }
}

/**
 * Runs block on the IO dispatcher in the view model's scope (cancelled when the model is
 * cleared); what it throws is printed, as LifecycleOwner.launchIO does.
 */
fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        },
    ) {
        block()
    }
