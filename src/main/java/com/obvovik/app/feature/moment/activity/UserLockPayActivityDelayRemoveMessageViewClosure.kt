/*
 * Starts the message banner's exit animation and attaches the activity's lazily created
 * out-animation listener, which receives the animation's start and end callbacks.
 */
package com.obvovik.app.feature.moment.activity

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.obvovik.heyo.R

class UserLockPayActivityDelayRemoveMessageViewClosure(private val activity: UserLockPayActivity) : (String) -> Unit {

    override fun invoke(msg: String) {
        val outAnimation = AnimationUtils.loadAnimation(activity, R.anim.message_notification_out)
        outAnimation.setAnimationListener(activity.outAnimaListenerLazy.value)
        activity.viewBinding.clMessage.startAnimation(outAnimation)
    }
}
