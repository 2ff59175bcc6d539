/*
 * Extensions that dispose an RxJava Disposable at most once and tie that disposal to a Lifecycle
 * reaching ON_DESTROY.
 */
package com.obvovik.app.lifecycle

import androidx.lifecycle.Lifecycle
import io.reactivex.disposables.Disposable

fun <T : Disposable> T.disposeIfNeeded() {
    if (!isDisposed) {
        dispose()
    }
}

fun <T : Disposable> T.disposeOn(
    lifeCycle: Lifecycle
) {
    LifecycleEventObserverImpl(lifeCycle) { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposeIfNeeded()
        }
    }
}
