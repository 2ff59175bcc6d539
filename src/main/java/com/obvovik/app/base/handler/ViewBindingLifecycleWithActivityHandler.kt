/*
 * This variant observes the activity's own lifecycle and keeps the activity reference until
 * destroy, then clears it after the binding.
 */
package com.obvovik.app.base.handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class ViewBindingLifecycleWithActivityHandler<VB : ViewBinding, ACT : FragmentActivity>(
    binding: VB,
    activity: ACT
) : ViewBindingLifecycleHandler<VB>(binding, activity.lifecycle) {

    var activity: ACT? = activity

    fun requireActivity(): ACT {
        // Throws IllegalArgumentException once onDestroy has cleared the activity.
        return requireNotNull(activity)
    }

    /**
     * This is final, so subclasses of this handler cannot add their own destroy steps.
     */
    final override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity?.lifecycle?.removeObserver(this)
        activity = null
    }
}
