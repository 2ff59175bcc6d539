/*
 * Receives every lifecycle event through an ON_ANY annotated handler, whose body runs only when
 * the event is null and otherwise does nothing.
 */
package com.obvovik.app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class LifecycleDisposeExtensionDisposeOnEventClosure : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onEvent(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
        if (lifecycleEvent == null) {
            val disposable: Disposable? = null
            disposable!!.disposeIfNeeded()
        }
    }
}
