/*
 * Logs the check-rounds step, then hands the handler a callback built on its binding, to be used
 * once every bottom view is invisible. The companion helper schedules a delayed runnable for that
 * same binding.
 */
package com.obvovik.app.feature.chat.handler

import app.ui.binding.ActivityAmoChatBinding
import com.android.billingclient.api.AppLog
import runnable.DelayedEventRunnable

class PrepareCheckRoundsInChatEventAction(
    private val handler: ChatOnboardingChatViewLifecycleHandler
) {
    suspend operator fun invoke() {
        AppLog.d("user-new-girl", "prepareCheckRoundsInChatEvent")
        val thisView = handler.binding
        // The binding is read right before this call, so the callback holds the binding the
        // handler has at that moment.
        handler.waitUntilAllBottomViewInvisible(CheckRoundsInChatEventCallback(thisView))
    }

    companion object {
        // Posts the check-rounds event on the holder's content view after the next animation frames.
        fun postDelayedEvent(view: ActivityAmoChatBinding) {
            // The runnable runs on the UI thread no sooner than 256 ms later.
            view.contentView.postOnAnimationDelayed(DelayedEventRunnable(view), 256L)
        }
    }
}
