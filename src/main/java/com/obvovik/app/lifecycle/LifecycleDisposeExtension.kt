package com.obvovik.app.lifecycle

import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.Disposable as CountdownSubscription

/**
 * Skips dispose() once already disposed, so repeated calls are harmless.
 */
fun <T : CountdownSubscription> T.disposeIfNeeded() {
    if (!isDisposed) {
        dispose()
    }
}

fun <T : CountdownSubscription> T.disposeOn(
    lifeCycle: Lifecycle
) {
    // The observer registers itself in its init, so no reference needs to be kept here.
    LifecycleEventObserverImpl(lifeCycle) { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposeIfNeeded()
        }
    }
}
