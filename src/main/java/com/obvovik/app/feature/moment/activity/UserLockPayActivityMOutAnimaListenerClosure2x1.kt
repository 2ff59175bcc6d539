/*
 * When the banner's exit animation ends, fades the message view out and calls startIntervalView
 * with 1 and the activity's initial message list.
 */
package com.obvovik.app.feature.moment.activity

import android.view.animation.Animation
import app.util2.ViewUtils

class UserLockPayActivityMOutAnimaListenerClosure2x1(private val activity: UserLockPayActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        ViewUtils.fadeOut(activity.viewBinding.clMessage)
        activity.startIntervalView(1L, activity.initialMessageList);
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
