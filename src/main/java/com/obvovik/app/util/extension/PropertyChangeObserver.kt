/*
 * Ties a data-binding property callback to a lifecycle, so the callback's lifetime follows the
 * owner's. Every lifecycle event except destroy is a no-op here.
 */
package com.obvovik.app.util.extension

import androidx.databinding.Observable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PropertyChangeObserver(
    private val observable: Observable,
    private val callback: Observable.OnPropertyChangedCallback
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Once the owner is destroyed, the callback stops hearing about property changes.
        observable.removeOnPropertyChangedCallback(callback)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
