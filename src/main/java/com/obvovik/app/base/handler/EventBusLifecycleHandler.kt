/*
 * Registers the handler with EventBusManager when its lifecycle reaches created, and unregisters
 * it on destroy, only if a subclass returns true from isEventBusEnabled.
 */
package com.obvovik.app.base.handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import eventbus.EventBusManager

abstract class EventBusLifecycleHandler(
    lifecycle: Lifecycle
) : LifecycleHandler(lifecycle) {

    final override fun onCreate(owner: LifecycleOwner) {
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().register(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        if (isEventBusEnabled()) {
            EventBusManager.getInstance().unregister(this)
        }
    }

    /**
     * This must return the same value at create and at destroy, or registration and unregistration
     * no longer pair up.
     */
    open fun isEventBusEnabled(): Boolean {
        return false
    }

}
