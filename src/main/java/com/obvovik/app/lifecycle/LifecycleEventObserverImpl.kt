/*
 * Turns a lambda into a LifecycleEventObserver that subscribes itself when built and passes each
 * event to the lambda before deciding whether to unsubscribe.
 */
package com.obvovik.app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventObserverImpl(
    val lifecycle: Lifecycle,
    val block: (LifecycleOwner, Lifecycle.Event) -> Unit
) : LifecycleEventObserver {
    init {
        // Only DESTROYED ranks below INITIALIZED, so a destroyed lifecycle never gets this
        // observer.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        block(source, event)
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
        }
    }
}
