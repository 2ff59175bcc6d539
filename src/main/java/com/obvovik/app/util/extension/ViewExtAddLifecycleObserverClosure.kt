package com.obvovik.app.util.extension

import androidx.databinding.Observable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a property callback to a (view) lifecycle: when the lifecycle is destroyed the callback is
 * taken off the observable, so the observable no longer holds the view.
 */
class ViewExtAddLifecycleObserverClosure(
    private val observable: Observable,
    private val callback: Observable.OnPropertyChangedCallback
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        observable.removeOnPropertyChangedCallback(callback)
        owner.lifecycle.removeObserver(this)
    }
}
