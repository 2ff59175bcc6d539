/*
 * This base observer attaches itself to the given Lifecycle when constructed and detaches on
 * destroy. Subclasses can hook only onCreate and onDestroy, because the other callbacks are final
 * and empty.
 */
package com.obvovik.app.base.handler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

abstract class LifecycleHandler(val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    init {
        // addObserver replays missed events at once, so onCreate can run here, before subclass
        // properties are initialized.
        lifecycle.addObserver(this)
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    final override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

}
