/*
 * Handles the banner's entry animation by fading the message view in when it starts and passing 2
 * to delayRemoveMessageView when it ends.
 */
package com.obvovik.app.feature.moment.activity

import android.view.animation.Animation
import app.util2.ViewUtils

class UserLockPayActivityMInAnimaListenerClosure2x1(private val activity: UserLockPayActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        ViewUtils.fadeIn(activity.viewBinding.clMessage)
    }

    override fun onAnimationEnd(animation: Animation?) {
        activity.delayRemoveMessageView(2L)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
