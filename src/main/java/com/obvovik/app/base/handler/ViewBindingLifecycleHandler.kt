/*
 * Holds a view binding while the lifecycle lives and clears it after the parent's destroy cleanup
 * has run.
 */
package com.obvovik.app.base.handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class ViewBindingLifecycleHandler<VB : ViewBinding>(
    binding: VB,
    lifecycle: Lifecycle
) : EventBusLifecycleHandler(lifecycle) {

    var binding: VB? = binding

    /**
     * Throws IllegalArgumentException once onDestroy has cleared the binding.
     */
    fun requireBinding(): VB {
        return requireNotNull(binding)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        binding = null
    }
}
